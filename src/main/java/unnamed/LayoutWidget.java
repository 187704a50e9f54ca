/*
 * The per-widget state used by a constraint layout solver. Outside code reads and writes the
 * public fields directly. The only logic is that a GONE widget reports zero size, plus plain
 * accessors for the resolve and virtual-layout flags.
 */
package unnamed;

import android.view.View;

/** A widget's solver state: its anchors, size limits, last measure specs and its view. */
public class LayoutWidget extends ViewElement {
    public WidgetAnchor leftAnchor;
    public WidgetAnchor topAnchor;
    public WidgetAnchor rightAnchor;
    public WidgetAnchor bottomAnchor;
    public int visibility;
    public LayoutWidget parent;
    public View companionView;
    public int matchConstraintDefaultWidth;
    public int matchConstraintDefaultHeight;
    public int matchConstraintMinWidth;
    public int matchConstraintMaxWidth;
    public int matchConstraintMinHeight;
    public int matchConstraintMaxHeight;
    public float dimensionRatio;
    public int baselineDistance;
    public int lastHorizontalMeasureSpec;
    public int lastVerticalMeasureSpec;
    /**
     * A new widget starts with a measure requested.
     */
    public boolean measureRequested = true;
    public boolean resolvedHorizontally;
    public boolean resolvedVertically;
    public boolean inVirtualLayout;
    public int width;
    public int height;

    public int getWidth() {
        // GONE reports 0 while the stored width is kept, so the old size returns when the widget
        // is shown again.
        return visibility == View.GONE ? 0 : width;
    }

    public int getHeight() {
        return visibility == View.GONE ? 0 : height;
    }

    public boolean isResolvedHorizontally() {
        return resolvedHorizontally;
    }

    public boolean isResolvedVertically() {
        return resolvedVertically;
    }

    public boolean isInVirtualLayout() {
        return inVirtualLayout;
    }
}
