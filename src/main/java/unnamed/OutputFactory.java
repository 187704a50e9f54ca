package unnamed;

import android.view.Surface;

/** Registers a surface for use and hands back the handle that ends the use. */
public interface OutputFactory {
    OutputHandle create(Surface surface);
}
