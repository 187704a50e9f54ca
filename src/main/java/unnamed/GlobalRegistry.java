package unnamed;

import android.util.Log;

/**
 * Two uses of one name: an immutable map of typed keys (put returns a new map, see
 * PersistentMapEntry; EMPTY is the empty map), and the camera library's global hook and
 * logging checks.
 */
public abstract class GlobalRegistry {
    /** The installed global hook (CaptureController.installGlobal). */
    public static volatile GlobalHook hook;

    /** The empty map. */
    public static final GlobalRegistry EMPTY = new GlobalRegistry() {
        @Override
        public GlobalRegistry put(TypedKey key, Object value) {
            // A null value adds nothing, so the same empty map comes back.
            return value == null ? this : new PersistentMapEntry(key, value, this);
        }

        @Override
        public Object get(TypedKey key) {
            return null;
        }

        @Override
        public String toString() {
            return "{}";
        }
    };

    /** The map with key set to value (a null value removes the key). */
    public abstract GlobalRegistry put(TypedKey key, Object value);

    public abstract Object get(TypedKey key);

    public static boolean isLoggable(String tag) {
        // True only when DEBUG is enabled for this tag in the system log settings.
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean isErrorLoggable() {
        // Checked under the fixed tag "CameraX", not the caller's tag.
        return Log.isLoggable("CameraX", Log.ERROR);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
