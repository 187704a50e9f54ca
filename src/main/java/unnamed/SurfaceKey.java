/*
 * Names an output's surface slot by its id, so two keys with the same id match as map keys.
 */
package unnamed;

/** Key of an output's surface slot: the output id. */
public final class SurfaceKey {
    public final int id;

    public SurfaceKey(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SurfaceKey && ((SurfaceKey) other).id == id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(id);
    }

    @Override
    public String toString() {
        // For example, id 3 prints as Surface-3.
        return "Surface-" + id;
    }
}
