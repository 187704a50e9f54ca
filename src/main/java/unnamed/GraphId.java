package unnamed;

/** The name of one camera graph; counter numbers them. */
public final class GraphId {
    /**
     * Static: one counter for every GraphId in the process.
     */
    public static final IdCounter counter = new IdCounter();

    public final String name;

    public GraphId(String name) {
        this.name = name;
    }
}
