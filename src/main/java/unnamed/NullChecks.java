package unnamed;

/** The "lateinit property not initialized" failure. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
