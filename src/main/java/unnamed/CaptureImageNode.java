package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Receives the frames of the current capture request, or the error when a frame is missing. */
public final class CaptureImageNode {
    /**
     * The request that the frames and errors below belong to.
     */
    public Object currentRequest;
    public final List<ImageFrame> images = new ArrayList<>();
    public final List<CaptureError> errors = new ArrayList<>();

    public void handleImage(ImageFrame image) {
        images.add(image);
    }

    /**
     * Recorded in place of the frame that did not arrive.
     */
    public void sendCaptureError(CaptureError error) {
        errors.add(error);
    }
}
