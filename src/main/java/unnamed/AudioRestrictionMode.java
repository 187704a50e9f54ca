/*
 * Immutable wrapper for an int, with equality, hashing and text form all based on that value
 * alone.
 */
package unnamed;

public final class AudioRestrictionMode {
    public final int value;

    public AudioRestrictionMode(int value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another AudioRestrictionMode that holds the same int.
        if (other instanceof AudioRestrictionMode) {
            int otherValue = ((AudioRestrictionMode) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AudioRestrictionMode(value=" + this.value + ")";
    }
}
