package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Collection helpers (kotlin.collections). */
public final class CollectionUtils {
    public static boolean contains(List list, Object element) {
        return list.contains(element);
    }

    /** A read-only copy that keeps the map's order. */
    public static Map copyOf(Map map) {
        // Copied first, so later changes to the source map do not show through.
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    public static List toList(Collection collection) {
        // A new mutable list, independent of collection.
        return new ArrayList<>(collection);
    }

    /**
     * Reverses a copy and leaves the input list unchanged.
     */
    public static List reversed(List list) {
        List copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    /**
     * Joins the elements, each turned to text by transform (or String.valueOf when null); after
     * limit elements (negative: no limit) "..." ends the list.
     */
    public static String joinToString(List list, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int limit) {
        // prefix must not be null, because StringBuilder rejects a null CharSequence.
        StringBuilder out = new StringBuilder(prefix);
        int count = 0;
        for (Object element : list) {
            // The separator goes before every element but the first, and before the ellipsis.
            if (count > 0) {
                // A null separator falls back to ", ".
                out.append(separator == null ? ", " : separator);
            }
            // For example, [a, b, c] with limit 2 gives "a, b, ...". A limit of 0 gives just
            // "...".
            if (limit >= 0 && count >= limit) {
                out.append("...");
                break;
            }
            out.append(transform == null ? String.valueOf(element) : String.valueOf(transform.invoke(element)));
            count++;
        }
        return out.append(postfix).toString();
    }
}
