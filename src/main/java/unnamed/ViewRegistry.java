package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** Per-view values kept without holding the views. */
public final class ViewRegistry {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}
