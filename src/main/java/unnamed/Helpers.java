package unnamed;

import android.content.Context;
import android.util.TypedValue;
import androidx.core.graphics.ColorUtils;

/** Static helpers: the ArraySet lookup and two colour helpers. */
public final class Helpers {
    /**
     * Index of key in the set, searched by its hash; the complement of the insertion point when
     * absent.
     */
    public static int indexOfHash(ArraySet set, Object key, int hash) {
        int size = set.size;
        if (size == 0) {
            // ~0 is -1: absent, insertion point 0.
            return ~0;
        }
        // hashes must be sorted ascending over 0..size-1 for the binary search.
        int index = java.util.Arrays.binarySearch(set.hashes, 0, size, hash);
        if (index < 0) {
            // Already the complement of the insertion point, as binarySearch returns it.
            return index;
        }
        if (java.util.Objects.equals(key, set.values[index])) {
            return index;
        }
        // Equal hashes sit next to each other: look after, then before the match.
        int end;
        for (end = index + 1; end < size && set.hashes[end] == hash; end++) {
            if (java.util.Objects.equals(key, set.values[end])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && set.hashes[i] == hash; i--) {
            if (java.util.Objects.equals(key, set.values[i])) {
                return i;
            }
        }
        // Absent: insert after the run of equal hashes, e.g. a run at 3 and 4 gives ~5, that is
        // -6.
        return ~end;
    }

    /** The colour the theme gives attr, or null when it gives none. */
    public static Integer resolveColorAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        // An inline colour value in the theme rather than a resource.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return null;
    }

    /** Lays overlay over background with the given fraction of its alpha. */
    public static int blendColors(int background, float fraction, int overlay) {
        // e.g. overlay alpha 200 with fraction 0.5 gives alpha 100 before compositing.
        int alpha = Math.round(android.graphics.Color.alpha(overlay) * fraction);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, alpha), background);
    }
}
