package unnamed;

/** Colour arithmetic on ARGB ints. */
public final class ColorUtils {
    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    /** Draws foreground over background. */
    public static int compositeOver(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
