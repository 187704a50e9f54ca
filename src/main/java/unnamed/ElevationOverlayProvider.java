/*
 * Reads elevation overlay settings and colors from the theme once, then tints surface-colored
 * backgrounds according to elevation. compositeOverlay blends the overlay color over the opaque
 * background by a fraction that grows with elevation. It can also add a faint accent layer, and it
 * restores the original alpha at the end.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.ixvelio.datadikgtk.R;
import androidx.core.graphics.ColorUtils;

public final class ElevationOverlayProvider {
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float displayDensity;
    /**
     * Math.round of 5.1 gives 5, which is the alpha used for the accent layer.
     */
    public static final int ACCENT_ALPHA =
            (int) Math.round(5.1000000000000005);

    public ElevationOverlayProvider(Context context) {
        super();
        this.enabled = ThemeUtils.getBooleanAttr(context, R.attr.elevationOverlayEnabled, false);
        Integer color = Helpers.resolveColorAttr(context, R.attr.elevationOverlayColor);
        // A color attribute that does not resolve becomes 0.
        this.overlayColor = color != null ? color : 0;
        color = Helpers.resolveColorAttr(context, R.attr.elevationOverlayAccentColor);
        this.accentColor = color != null ? color : 0;
        color = Helpers.resolveColorAttr(context, R.attr.colorSurface);
        this.surfaceColor = color != null ? color : 0;
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public final int compositeOverlay(int backgroundColor, float elevation) {
        // Only backgrounds whose opaque form equals the surface color are tinted. Any other color,
        // or any color when the overlay is disabled, is returned unchanged.
        if (this.enabled && ColorUtils.setAlphaComponent(backgroundColor, 255) == this.surfaceColor) {
            float density = this.displayDensity;
            float overlayFraction;
            if (density <= 0.0F || elevation <= 0.0F) {
                overlayFraction = 0.0F;
            } else {
                // Elevation is divided by density; the percentage is 4.5 times ln(1 + that) plus
                // 2, capped at 100%. For elevation 8 at density 2 the quotient is 4, ln 5 is about
                // 1.609, and the result is about 9.24%, a fraction of 0.0924.
                overlayFraction = 4.5F * (float) Math.log1p((double) (elevation / density)) + 2.0F;
                overlayFraction = Math.min(overlayFraction / 100.0F, 1.0F);
            }

            int alpha = Color.alpha(backgroundColor);
            backgroundColor = Helpers.blendColors(ColorUtils.setAlphaComponent(backgroundColor, 255), overlayFraction, this.overlayColor);
            // The accent layer is added only when some overlay was applied and an accent color was
            // resolved.
            if (overlayFraction > 0.0F && this.accentColor != 0) {
                backgroundColor = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, ACCENT_ALPHA), backgroundColor);
            }

            return ColorUtils.setAlphaComponent(backgroundColor, alpha);
        } else {
            return backgroundColor;
        }
    }

}
