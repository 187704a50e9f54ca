package unnamed;

/** Binary content with a short header kept for comparisons. */
public abstract class BinaryBase {
    /**
     * Kept as passed; the constructor does not copy the array.
     */
    public final byte[] header;

    public BinaryBase(byte[] header) {
        this.header = header;
    }

    public abstract byte[] getBytes();
}
