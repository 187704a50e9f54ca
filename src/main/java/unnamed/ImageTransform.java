package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/** Transforms an image resource to the given size; the digest identifies the transform in cache keys. */
public interface ImageTransform {
    ImageResource transform(Context context, ImageResource resource, int width, int height);

    /**
     * Must feed in every parameter that changes the output, or different transforms would share a
     * cache key.
     */
    void updateDigest(MessageDigest messageDigest);
}
