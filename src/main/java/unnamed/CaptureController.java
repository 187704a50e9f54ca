/*
 * Declares what a capture controller exposes, including bounds, sizes, identity, item lists and
 * start with an executor and callback; the defaults return the controller itself as delegate and
 * store a hook in a shared static registry.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public interface CaptureController {
    default CaptureController getDelegate() {
        return this;
    }

    default void installGlobal(GlobalHook hook) {
        // Calling getClass throws NullPointerException for a null hook, so null is never stored.
        hook.getClass();
        GlobalRegistry.hook = hook;
    }

    Rect getBounds();

    Set getSurfaces();

    Set getOutputs();

    boolean isActive();

    void attach(ControlCallback callback);

    ConfigSet getConfig();

    int getWidth();

    int getHeight();

    boolean isReady();

    String getId();

    String getName();

    List getItems(int type);

    int getCount(int type);

    Object getHandle();

    void start(Executor executor, ResultCallback callback);

    SettingsBundle getSettings();

    List getEntries(int type);
}
