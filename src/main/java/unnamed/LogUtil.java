package unnamed;

import android.util.Log;

/** Debug log of the register form. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String message) {
        // Every message goes under the tag RegisterActivity, whichever caller logs it.
        Log.d("RegisterActivity", message);
    }
}
