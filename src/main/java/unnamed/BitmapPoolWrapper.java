package unnamed;

import android.graphics.Bitmap;

/** A bitmap resource that returns its bitmap to the store on release. */
public final class BitmapPoolWrapper implements ImageResource {
    public final BitmapStore store;
    public final Bitmap bitmap;

    public BitmapPoolWrapper(BitmapStore store, Bitmap bitmap) {
        this.store = store;
        this.bitmap = bitmap;
    }

    @Override
    public Object get() {
        return bitmap;
    }

    @Override
    public void release() {
        // After release the bitmap belongs to the pool and may be reused, so do not draw it
        // afterwards.
        store.pool.put(bitmap);
    }
}
