package unnamed;

import java.util.Collection;

/** Collection helpers of the Kotlin standard library, for Java callers. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The size of iterable when it is a Collection, otherwise defaultSize (a capacity hint). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Only a hint. For example, a 3-element list gives 3, while a non-Collection iterable
        // gives defaultSize.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** Whether elements contains element (equals-based). */
    public static boolean containsElement(Iterable<?> elements, Object element) {
        // A Collection answers through its own contains.
        if (elements instanceof Collection) {
            return ((Collection<?>) elements).contains(element);
        }
        for (Object item : elements) {
            // Objects.equals lets a null element match a null item.
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    /** Same, for an array. */
    public static boolean containsElement(Object[] elements, Object element) {
        // Linear scan. An empty array gives false.
        for (Object item : elements) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }
}
