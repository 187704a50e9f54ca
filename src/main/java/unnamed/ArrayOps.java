package unnamed;

import java.util.Arrays;

/** Array copies; overlapping ranges are copied correctly. */
public final class ArrayOps {
    /** Copies src[start, end) into dest from destOffset. */
    public static void copyInts(int destOffset, int start, int end, int[] src, int[] dest) {
        // Copies end - start elements. end before start throws.
        System.arraycopy(src, start, dest, destOffset, end - start);
    }

    /** Copies src[start, end) into dest from destOffset. */
    public static void copyObjects(Object[] src, Object[] dest, int destOffset, int start, int end) {
        System.arraycopy(src, start, dest, destOffset, end - start);
    }

    /** Copies src[0, endIndex) into dest from destOffset; mask marks the defaulted arguments. */
    public static void copyObjectsRange(Object[] src, Object[] dest, int destOffset, int endIndex, int mask) {
        // Always starts at src[0] and copies endIndex elements.
        System.arraycopy(src, 0, dest, destOffset, endIndex);
    }

    public static Object[] toObjectArray(Object[] src, int start, int end) {
        // An end past src.length pads the result with nulls.
        return Arrays.copyOfRange(src, start, end);
    }
}
