package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** The bitmap pool bitmaps go back to when their resource is released. */
public final class BitmapStore {
    /**
     * Shared by every wrapper built with this store.
     */
    public final BitmapPool pool;

    public BitmapStore(BitmapPool pool) {
        this.pool = pool;
    }
}
