/*
 * Works out how big one child view of a ConstraintLayout should be and writes the outcome into a
 * WidgetMeasure. It turns the widget's horizontal and vertical behaviours into Android
 * MeasureSpecs built from the parent specs and paddings held in the fields. It can reuse the
 * previous measurement without calling measure. Otherwise it measures the view, clamps the size to
 * the widget's min/max, applies the dimension ratio and re-measures with exact specs when the size
 * changed. The caller must set widthSpec, heightSpec and the padding fields before calling
 * measureChild, because every child spec is computed from them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintHelper;

public final class BoundsMeasurer {
    public int horizontalPadding;
    public int endPadding;
    public int verticalPadding;
    public int extraSpace;
    public int widthSpec;
    public int heightSpec;
    public final ConstraintLayout layout;
    public final ConstraintLayout parentLayout;

    public BoundsMeasurer(ConstraintLayout layout, ConstraintLayout parentLayout) {
        this.layout = layout;
        this.parentLayout = parentLayout;
    }

    /**
     * Treats a new spec as equivalent to the last one when they are identical. It also does so
     * when the new spec is EXACTLY, the old mode was AT_MOST (Integer.MIN_VALUE) or UNSPECIFIED
     * (0), and the exact size equals size. For example, last AT_MOST 500, new EXACTLY 300 and size
     * 300 gives true; with size 280 it gives false.
     */
    public static boolean isMeasureSpecCompatible(int lastSpec, int spec, int size) {
        if (lastSpec == spec) {
            return true;
        }
        int mode = View.MeasureSpec.getMode(lastSpec);
        if (View.MeasureSpec.getMode(spec) == View.MeasureSpec.EXACTLY
                && (mode == Integer.MIN_VALUE || mode == 0)
                && size == View.MeasureSpec.getSize(spec)) {
            return true;
        }

        return false;
    }

    /**
     * Fills bounds with measuredWidth, measuredHeight, measuredBaseline, hasBaseline and
     * needsSolverPass. It reads the widget's previous size and last specs to decide whether
     * view.measure can be skipped.
     */
    public final void measureChild(LayoutWidget child, WidgetMeasure bounds) {
        WidgetAnchor rightAnchor = child.rightAnchor;
        WidgetAnchor leftAnchor = child.leftAnchor;

        // GONE children take no space, so all measured values are zeroed and the remaining fields
        // of bounds keep their old values.
        if (child.visibility == View.GONE) {
            bounds.measuredWidth = 0;
            bounds.measuredHeight = 0;
            bounds.measuredBaseline = 0;
            return;
        }

        // A widget with no parent is left unmeasured and bounds is not written at all.
        if (child.parent == null) {
            return;
        }

        int widthMeasureMode = bounds.horizontalBehavior;
        int heightMeasureMode = bounds.verticalBehavior;
        int childWidthSize = bounds.horizontalDimension;
        int childHeightSize = bounds.verticalDimension;
        int horizontalPaddingTotal = horizontalPadding + endPadding;
        int verticalPaddingTotal = verticalPadding;
        View view = child.companionView;

        // The behaviour is mapped to an index 0 to 3 for the switch; any other index falls to the
        // default branch and gets a zero (UNSPECIFIED, size 0) spec.
        int widthSpecMode = EnumSupport.ordinalOf(widthMeasureMode);
        int widthChildMeasureSpec;
        switch (widthSpecMode) {
            case 0:
                // A fixed dimension becomes an EXACTLY spec of that size.
                widthChildMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
                break;
            case 1:
                // -2 is the WRAP_CONTENT child dimension, so the view may take as much as it needs
                // within the parent spec.
                widthChildMeasureSpec = ViewGroup.getChildMeasureSpec(widthSpec, verticalPaddingTotal, -2);
                break;
            // This case starts as a wrap spec and is replaced by an EXACTLY spec of the widget's
            // current width under measure strategy 1 or 2, if the condition on shouldRemeasure
            // holds.
            case 2: {
                widthChildMeasureSpec = ViewGroup.getChildMeasureSpec(widthSpec, verticalPaddingTotal, -2);
                boolean isHorizontalMatch = child.matchConstraintDefaultWidth == 1;
                int measureStrategy = bounds.measureStrategy;
                if (measureStrategy == 1 || measureStrategy == 2) {
                    boolean isMeasuredHeightExactlyConstrained = view.getMeasuredHeight() == child.getHeight();
                    // Strategy 2 always forces the exact width. Otherwise the width is forced when
                    // matchConstraintDefaultWidth is not 1, when the view's measured height
                    // already equals the widget height, or when the widget is resolved
                    // horizontally.
                    boolean shouldRemeasure = bounds.measureStrategy == 2 || !isHorizontalMatch
                            || isHorizontalMatch && isMeasuredHeightExactlyConstrained || child.isResolvedHorizontally();
                    if (shouldRemeasure) {
                        widthChildMeasureSpec = View.MeasureSpec.makeMeasureSpec(child.getWidth(), View.MeasureSpec.EXACTLY);
                    }
                }
                break;
            }
            // -1 is the MATCH_PARENT child dimension; the left and right anchor margins are added
            // to the padding, so the child fills what remains.
            case 3: {
                int horizontalMargins = leftAnchor != null ? leftAnchor.margin : 0;
                widthChildMeasureSpec = ViewGroup.getChildMeasureSpec(
                        widthSpec,
                        verticalPaddingTotal + (rightAnchor != null ? horizontalMargins + rightAnchor.margin : horizontalMargins),
                        -1);
                break;
            }
            default:
                widthChildMeasureSpec = 0;
                break;
        }

        int heightSpecMode = EnumSupport.ordinalOf(heightMeasureMode);
        int heightChildMeasureSpec;
        // Same mapping as for width, using heightSpec and the vertical anchors.
        switch (heightSpecMode) {
            case 0:
                heightChildMeasureSpec = View.MeasureSpec.makeMeasureSpec(childHeightSize, View.MeasureSpec.EXACTLY);
                break;
            case 1:
                heightChildMeasureSpec = ViewGroup.getChildMeasureSpec(heightSpec, horizontalPaddingTotal, -2);
                break;
            case 2: {
                heightChildMeasureSpec = ViewGroup.getChildMeasureSpec(heightSpec, horizontalPaddingTotal, -2);
                boolean matchParentHeight = child.matchConstraintDefaultHeight == 1;
                int measureStrategy = bounds.measureStrategy;
                // As for width: strategy 2, or a default other than 1, a matching measured width,
                // or vertical resolution forces an exact height.
                if (measureStrategy == 1 || measureStrategy == 2) {
                    boolean isMeasuredWidthExactlyConstrained = view.getMeasuredWidth() == child.getWidth();
                    boolean shouldRemeasure = bounds.measureStrategy == 2 || !matchParentHeight
                            || matchParentHeight && isMeasuredWidthExactlyConstrained || child.isResolvedVertically();
                    if (shouldRemeasure) {
                        heightChildMeasureSpec = View.MeasureSpec.makeMeasureSpec(child.getHeight(), View.MeasureSpec.EXACTLY);
                    }
                }
                break;
            }
            case 3: {
                int verticalMargins = leftAnchor != null ? child.topAnchor.margin : 0;
                heightChildMeasureSpec = ViewGroup.getChildMeasureSpec(
                        heightSpec,
                        horizontalPaddingTotal + (rightAnchor != null ? verticalMargins + child.bottomAnchor.margin : verticalMargins),
                        -1);
                break;
            }
            default:
                heightChildMeasureSpec = 0;
                break;
        }

        LayoutWidget parent = (WidgetContainer) child.parent;
        // Shortcut taken only when optimization bit 256 is set. The view's measured size and
        // baseline must still match the widget and be smaller than the parent, the widget must not
        // sit in a virtual layout, and both new specs must be compatible with the last ones. Then
        // the widget's current size is reported and measure is not called.
        if (parent != null && BitFlags.has(layout.getOptimizationLevel(), 256)
                && view.getMeasuredWidth() == child.getWidth() && view.getMeasuredWidth() < parent.getWidth()
                && view.getMeasuredHeight() == child.getHeight() && view.getMeasuredHeight() < parent.getHeight()
                && view.getBaseline() == child.baselineDistance && !child.isInVirtualLayout()
                && isMeasureSpecCompatible(child.lastHorizontalMeasureSpec, widthChildMeasureSpec, child.getWidth())
                && isMeasureSpecCompatible(child.lastVerticalMeasureSpec, heightChildMeasureSpec, child.getHeight())) {
            bounds.measuredWidth = child.getWidth();
            bounds.measuredHeight = child.getHeight();
            bounds.measuredBaseline = child.baselineDistance;
            return;
        }

        // These flags compare the raw behaviour values, not the ordinal used by the switches
        // above.
        boolean isWidthSpec = widthMeasureMode == 3;
        boolean isHeightSpec = heightMeasureMode == 3;
        boolean isHeightConstraint = heightMeasureMode == 4 || heightMeasureMode == 1;
        boolean isWidthConstraint = widthMeasureMode == 4 || widthMeasureMode == 1;
        boolean needsSquaredFromWidth = isWidthSpec && child.dimensionRatio > 0.0F;
        boolean needsSquaredFromHeight = isHeightSpec && child.dimensionRatio > 0.0F;

        if (view == null) {
            return;
        }

        int baseline;
        int heightCorrection;
        int widthCorrection;
        int measureStrategy = bounds.measureStrategy;
        // When neither strategy 1 nor 2 applies and both dimensions are of raw behaviour 3 with
        // default 0, the view is not measured. The size and baseline stay 0, and needsSolverPass
        // is then set whenever the given dimensions are non-zero.
        if (measureStrategy != 1 && measureStrategy != 2
                && isWidthSpec && child.matchConstraintDefaultWidth == 0
                && isHeightSpec && child.matchConstraintDefaultHeight == 0) {
            baseline = 0;
            heightCorrection = 0;
            widthCorrection = 0;
        } else {
            view.measure(widthChildMeasureSpec, heightChildMeasureSpec);
            // The specs are recorded so that the next call can use them in the reuse shortcut
            // above.
            child.lastHorizontalMeasureSpec = widthChildMeasureSpec;
            child.lastVerticalMeasureSpec = heightChildMeasureSpec;
            child.measureRequested = false;
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            baseline = view.getBaseline();
            widthCorrection = measuredWidth;
            // Min is applied before max, so max wins when they conflict: measured 40, min 60, max
            // 50 gives max(60,40)=60, then min(50,60)=50.
            if (child.matchConstraintMinWidth > 0) {
                widthCorrection = Math.max(child.matchConstraintMinWidth, measuredWidth);
            }
            if (child.matchConstraintMaxWidth > 0) {
                widthCorrection = Math.min(child.matchConstraintMaxWidth, widthCorrection);
            }
            heightCorrection = measuredHeight;
            if (child.matchConstraintMinHeight > 0) {
                heightCorrection = Math.max(child.matchConstraintMinHeight, measuredHeight);
            }
            if (child.matchConstraintMaxHeight > 0) {
                heightCorrection = Math.min(child.matchConstraintMaxHeight, heightCorrection);
            }

            // The ratio step runs only when optimization bit 1 is clear.
            if (!BitFlags.has(layout.getOptimizationLevel(), 1)) {
                // Derive one side from the other through the dimension ratio.
                if (needsSquaredFromWidth && isHeightConstraint) {
                    // Width follows from height: height 100 with ratio 1.5 gives
                    // (int)(150+0.5)=150; the +0.5 rounds to nearest.
                    widthCorrection = (int) (heightCorrection * child.dimensionRatio + 0.5F);
                } else if (needsSquaredFromHeight && isWidthConstraint) {
                    // Height follows from width: width 150 with ratio 1.5 gives
                    // (int)(100+0.5)=100.
                    heightCorrection = (int) (widthCorrection / child.dimensionRatio + 0.5F);
                }
            }

            // Only the changed side gets an exact spec; the other keeps its earlier spec. The
            // final size and baseline come from the second measure, so the view may still report
            // something other than the corrected values.
            if (measuredWidth != widthCorrection || measuredHeight != heightCorrection) {
                if (measuredWidth != widthCorrection) {
                    widthChildMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthCorrection, View.MeasureSpec.EXACTLY);
                }
                if (measuredHeight != heightCorrection) {
                    heightChildMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightCorrection, View.MeasureSpec.EXACTLY);
                }
                view.measure(widthChildMeasureSpec, heightChildMeasureSpec);
                child.lastHorizontalMeasureSpec = widthChildMeasureSpec;
                child.lastVerticalMeasureSpec = heightChildMeasureSpec;
                child.measureRequested = false;
                widthCorrection = view.getMeasuredWidth();
                heightCorrection = view.getMeasuredHeight();
                baseline = view.getBaseline();
            }
        }

        // A baseline of -1 means the view has none.
        boolean baselineAlignment = baseline != -1;
        // needsSolverPass tells the caller that the measured size differs from the dimensions it
        // passed in. For example, dimensions 100x50 measured as 120x50 set it to true.
        bounds.needsSolverPass = widthCorrection != bounds.horizontalDimension || heightCorrection != bounds.verticalDimension;
        // ConstraintHelper views always report hasBaseline true, even when their baseline is -1.
        if (view instanceof ConstraintHelper) {
            baselineAlignment = true;
        }
        // A real baseline that moved from the widget's stored baselineDistance also requires
        // another solver pass.
        if (baselineAlignment && baseline != -1 && child.baselineDistance != baseline) {
            bounds.needsSolverPass = true;
        }
        bounds.measuredWidth = widthCorrection;
        bounds.measuredHeight = heightCorrection;
        bounds.hasBaseline = baselineAlignment;
        bounds.measuredBaseline = baseline;
    }
}
