package unnamed;

/** One output stream of a session. */
public final class Output {
    public final int id;

    public Output(int id) {
        this.id = id;
    }
}
