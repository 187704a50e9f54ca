/*
 * Holds a byte array, passing the base class a copy of its first 25 bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteBlob extends BinaryBase {
    public final byte[] bytes;

    public ByteBlob(final byte[] array) {
        super(Arrays.copyOfRange(array, 0, 25));
        this.bytes = array;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
