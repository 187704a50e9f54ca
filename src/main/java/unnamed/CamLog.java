/*
 * Static pass-throughs to android.util.Log at debug and warning level, using the caller's tag.
 */
package unnamed;

import android.util.Log;

/** Camera logging. */
public final class CamLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
