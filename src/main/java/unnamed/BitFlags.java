/*
 * Mask test: has(0b0110, 0b0100) is true, has(0b0010, 0b0110) is false, and bit 0 always passes.
 */
package unnamed;

/** Bit-set helpers. */
public final class BitFlags {
    public static boolean has(int flags, int bit) {
        return (flags & bit) == bit;
    }
}
