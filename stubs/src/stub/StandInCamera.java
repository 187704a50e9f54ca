/*
 * Stand-in for the device camera (there is none here): Robolectric shadows of the two CameraX calls
 * the app makes on the camera. bindToLifecycle accepts the use cases as a bound back camera would;
 * ImageCapture.takePicture writes a JPEG to the app's output file and calls the app's
 * OnImageSavedCallback on the app's executor, as CameraX does on a phone. The rest of CameraX
 * (provider, Preview, ImageCapture.Builder) runs for real. Use:
 * @Config(shadows = {StandInCamera.Provider.class, StandInCamera.Capture.class})
 */
package stub;

import android.net.Uri;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public final class StandInCamera {
    @Implements(ProcessCameraProvider.class)
    public static class Provider {
        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            // CameraX returns the bound Camera here; this stub returns null.
            return null;
        }
    }

    @Implements(ImageCapture.class)
    public static class Capture {
        @Implementation
        protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
                ImageCapture.OnImageSavedCallback callback) {
            File file = options.getFile();
            try {
                // Writes a fixed black image instead of a captured photo.
                ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(file))));
        }
    }
}
