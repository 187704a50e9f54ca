package unnamed;

/** A typed option key of a configuration (CameraX Config.Option). */
public final class ConfigOption {
    /**
     * id names the option. valueClass is the type its values must have.
     */
    public final String id;
    public final Class<?> valueClass;

    public ConfigOption(String id, Class<?> valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }
}
