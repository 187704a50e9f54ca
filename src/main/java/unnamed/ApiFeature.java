package unnamed;

/** A named, versioned API feature a call needs. */
public final class ApiFeature {
    public final String name;
    public final long version;

    /**
     * No equals: two features with the same name and version are still different objects.
     */
    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
