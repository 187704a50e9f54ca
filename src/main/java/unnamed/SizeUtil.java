package unnamed;

import android.util.Size;

/** Size helpers (CameraX SizeUtil). */
public final class SizeUtil {
    /**
     * Plain int product, for example 1920 x 1080 gives 2073600; nothing widens it to long.
     */
    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
