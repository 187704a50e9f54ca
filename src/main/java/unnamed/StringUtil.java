package unnamed;

import kotlin.text.StringsKt;

/** String helpers of the Kotlin standard library, for Java callers. */
public final class StringUtil {
    private StringUtil() {
    }

    /** text without leading and trailing whitespace (Kotlin's trim). */
    public static CharSequence trim(CharSequence text) {
        // Uses Char.isWhitespace, so Unicode spaces are trimmed too, unlike String.trim.
        return StringsKt.trim(text);
    }

    /** Whether text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
