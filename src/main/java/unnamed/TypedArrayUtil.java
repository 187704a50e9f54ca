package unnamed;

import android.content.res.TypedArray;

/** TypedArray helpers. */
public final class TypedArrayUtil {
    /** A resource id at index, or an int when the attribute holds one; else defaultValue. */
    public static int lookupId(TypedArray array, int index, int defaultValue) {
        int id = array.getResourceId(index, defaultValue);
        // The int fallback runs only when the lookup yields -1, so another defaultValue skips it.
        if (id == -1) {
            id = array.getInt(index, -1);
        }
        return id;
    }
}
