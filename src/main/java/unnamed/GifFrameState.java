package unnamed;

import android.graphics.Bitmap;

/** Frame state of an animated GIF: its first frame and the transform applied to every frame. */
public final class GifFrameState {
    public Bitmap firstFrame;
    public ImageTransform frameTransform;

    /**
     * frameTransform stays null until setFrame is called.
     */
    public GifFrameState(Bitmap firstFrame) {
        this.firstFrame = firstFrame;
    }

    public void setFrame(ImageTransform transform, Bitmap firstFrame) {
        // Transform and first frame are replaced together.
        this.frameTransform = transform;
        this.firstFrame = firstFrame;
    }
}
