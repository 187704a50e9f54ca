/*
 * Parcelable bundle of two position ints, an id array, an item array, three flags and a list,
 * written in a fixed order; instances come from CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedState implements Parcelable
{
    public static final Parcelable.Creator<SavedState> CREATOR
            = new CreatorFactory(16);

    public int firstIndex;
    public int firstOffset;
    public int idCount;
    public int[] ids;
    public int itemCount;
    public int[] items;
    public boolean expanded;
    public boolean visible;
    public boolean enabled;
    public ArrayList entries;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(firstIndex);
        dest.writeInt(firstOffset);
        dest.writeInt(idCount);
        // Each array follows its count only when that count is positive, so a reader must read the
        // count first and expect no array for zero or a negative count.
        if (idCount > 0) {
            dest.writeIntArray(ids);
        }
        dest.writeInt(itemCount);
        if (itemCount > 0) {
            dest.writeIntArray(items);
        }
        // Booleans are written as ints, 1 for true and 0 for false.
        dest.writeInt(expanded ? 1 : 0);
        dest.writeInt(visible ? 1 : 0);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeList(entries);
    }
}
