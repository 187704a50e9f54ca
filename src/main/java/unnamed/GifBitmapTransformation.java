/*
 * Applies a bitmap transformation to an animated image by transforming only its stored first
 * frame. That frame is wrapped in a resource backed by Glide's bitmap pool and handed to the
 * wrapped transformation. The resulting bitmap is saved back into the drawable's frame state along
 * with that transformation. Equality, hashing and digest updates all come from the wrapped
 * transformation alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class GifBitmapTransformation implements ImageTransform {
    public final ImageTransform transformation;

    public GifBitmapTransformation(final ImageTransform imageTransform) {
        // Rejects a null transformation when constructed, so later calls never see one.
        Checks.checkNotNull(imageTransform, "Argument must not be null");
        this.transformation = imageTransform;
    }

    @Override
    public final ImageResource transform(final Context context, final ImageResource imageResource, final int width, final int height) {
        // The resource must hold a GifImageDrawable, or this cast throws.
        final GifImageDrawable gifDrawable = (GifImageDrawable)imageResource.get();
        final BitmapStore bitmapStore = new BitmapStore(com.bumptech.glide.Glide.get(context).getBitmapPool());
        final Bitmap firstFrame = ((GifFrameState)gifDrawable.state.gifState).firstFrame;
        final BitmapPoolWrapper bitmapResource = new BitmapPoolWrapper(bitmapStore, firstFrame);
        final ImageTransform transformation = this.transformation;
        final ImageResource transform = transformation.transform(context, bitmapResource, width, height);
        // the wrapped first frame is released unless the transformation handed it back unchanged
        if (bitmapResource != transform) {
            bitmapResource.release();
        }
        ((GifFrameState)gifDrawable.state.gifState).setFrame(transformation, (Bitmap)transform.get());
        // The incoming resource is returned as is; only the drawable's frame state has changed.
        return imageResource;
    }

    @Override
    public final void updateDigest(final MessageDigest messageDigest) {
        this.transformation.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof GifBitmapTransformation && this.transformation.equals(((GifBitmapTransformation)o).transformation);
    }

    @Override
    public final int hashCode() {
        return this.transformation.hashCode();
    }
}
