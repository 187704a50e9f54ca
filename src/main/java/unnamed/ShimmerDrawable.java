/*
 * Draws an animated shimmer: a gradient shader built from shimmerState is painted over a stored
 * rectangle and shifted each frame by the animator's fraction. onBoundsChange records the size,
 * rebuilds the shader through updateShader and tries to start the animator. draw then rotates the
 * shader by the tilt and slides it along the chosen direction. With no state or no shader, draw
 * paints nothing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShimmerDrawable extends Drawable
{
    public final Invalidator invalidator = new Invalidator(3, this);
    public final Paint paint = new Paint();
    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();
    public ShimmerState shimmerState;
    public ValueAnimator animator;

    public ShimmerDrawable()
    {
        paint.setAntiAlias(true);
    }

    public final void startAnimator()
    {
        // Starts only an existing animator that has not started, and only when the state asks for
        // auto start and a callback is attached.
        if (animator != null && !animator.isStarted())
        {
            var shimmer = shimmerState;
            if (shimmer != null && shimmer.autoStart && getCallback() != null)
            {
                animator.start();
            }
        }
    }

    @Override
    public void setAlpha(int value)
    {
        // unused
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {
        // unused
    }

    @Override
    public int getOpacity()
    {
        var shimmer = shimmerState;
        if (shimmer != null && (shimmer.translucent || shimmer.alphaBlend))
        {
            return PixelFormat.TRANSLUCENT;
        }
        else
        {
            return PixelFormat.OPAQUE;
        }
    }

    @Override
    public void onBoundsChange(Rect bounds)
    {
        super.onBoundsChange(bounds);
        int width = bounds.width();
        int height = bounds.height();
        // The size is kept at origin 0,0, and draw paints this rect rather than getBounds.
        this.bounds.set(0, 0, width, height);
        updateShader();
        startAnimator();
    }

    public final void updateShader()
    {
        Rect bounds = getBounds();
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();
        // A zero width or height skips the rebuild and keeps any earlier shader.
        if (boundsWidth != 0 && boundsHeight != 0)
        {
            var shimmer = shimmerState;
            if (shimmer != null)
            {
                // A positive fixed size wins over the ratio; otherwise ratio 0.5 on a 300-pixel
                // width gives 150.
                int width = shimmer.fixedWidth > 0 ? shimmer.fixedWidth : Math.round(shimmer.widthRatio * boundsWidth);
                int height = shimmer.fixedHeight > 0 ? shimmer.fixedHeight : Math.round(shimmer.heightRatio * boundsHeight);

                Shader shader = null;
                if (shimmer.shape != 1)
                {
                    // Directions 1 and 3 run the gradient vertically to (0, height); any other
                    // direction runs it horizontally to (width, 0).
                    boolean horizontal = shimmer.direction != 1 && shimmer.direction != 3;
                    LinearGradient linearGradient = new LinearGradient(
                        0.0F, 0.0F, (float) (horizontal ? width : 0),
                        (float) (horizontal ? 0 : height),
                        shimmer.colors,
                        shimmerState.positions,
                        Shader.TileMode.CLAMP);
                    shader = linearGradient;
                }
                else
                {
                    // Shape 1 is radial, centred in the gradient box with radius max(width,
                    // height) divided by the square root of 2, about 141.4 for a 200 by 100 box.
                    RadialGradient radialGradient = new RadialGradient(
                        (float) width / 2.0F, (float) height / 2.0F,
                        (float) (Math.max(width, height) / Math.sqrt(2.0D)),
                        shimmer.colors,
                        shimmer.positions,
                        Shader.TileMode.CLAMP);
                    shader = radialGradient;
                }
                paint.setShader(shader);
            }
        }
    }

    @Override
    public void draw(Canvas canvas)
    {
        if (shimmerState != null && paint.getShader() != null) {
            float tiltTan = (float) Math.tan(Math.toRadians(shimmerState.tilt));
            var drawRect = bounds;
            // Travel grows with the tilt: a 100 by 50 rect at 45 degrees has tan 1, so both
            // distances are 150; at 0 degrees they are simply the height and the width.
            float translateHeight = drawRect.height() + tiltTan * drawRect.width();
            float translateWidth = drawRect.width() + tiltTan * drawRect.height();
            var valueAnimator = animator;
            float animatedValue = valueAnimator != null
                ? valueAnimator.getAnimatedFraction()
                : 0.0F;

            float dx;
            float dy;
            // Directions 1 and 3 shift vertically in opposite senses, and 2 and any other value
            // shift horizontally in opposite senses, each through MathUtil.interpolate with the
            // animator fraction, which is 0 without an animator.
            switch (shimmerState.direction) {
                case 1:
                    dy = MathUtil.interpolate(translateHeight, -translateHeight, animatedValue, -translateHeight);
                    dx = 0.0F;
                    break;
                case 2:
                    dx = MathUtil.interpolate(-translateWidth, translateWidth, animatedValue, translateWidth);
                    dy = 0.0F;
                    break;
                case 3:
                    dy = MathUtil.interpolate(-translateHeight, translateHeight, animatedValue, translateHeight);
                    dx = 0.0F;
                    break;
                default:
                    dx = MathUtil.interpolate(translateWidth, -translateWidth, animatedValue, -translateWidth);
                    dy = 0.0F;
                    break;
            }

            var localMatrix = matrix;
            localMatrix.reset();
            localMatrix.setRotate(shimmerState.tilt, drawRect.width() / 2.0F, drawRect.height() / 2.0F);
            // Rotation is about the rect centre, and postTranslate applies the shift after it, so
            // the shimmer slides along the canvas axes rather than the tilted ones.
            localMatrix.postTranslate(dx, dy);
            paint.getShader().setLocalMatrix(localMatrix);
            canvas.drawRect(drawRect, paint);
        }
    }
}
