package unnamed;

/** An entry with a key and a flags word. */
public abstract class BaseEntry {
    public Object key;
    /**
     * Both fields stay writable after construction.
     */
    public int flags;

    protected BaseEntry(Object key, int flags) {
        this.key = key;
        this.flags = flags;
    }
}
