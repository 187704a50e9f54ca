/*
 * Reads one boolean attribute from a context's theme.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Reads theme attributes. */
public final class ThemeUtils {
    public static boolean getBooleanAttr(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed; a missing attribute or one whose type is
        // not boolean falls back to defaultValue.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
