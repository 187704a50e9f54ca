/*
 * Rebuilds saved view states from a Parcel. Kinds 8 and 9 pass the parcel and loader to the
 * state's own constructor, and any other kind reads a SavedState field by field. newArray switches
 * on the same kinds, so both methods must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable creator for the saved states: kind 8 BundleSavedState, kind 9 ParcelableBundleState,
 * kind 16 SavedState (read back in the order its writeToParcel writes).
 */
public final class CreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 8:
                return new BundleSavedState(source, loader);
            case 9:
                return new ParcelableBundleState(source, loader);
            // Every kind other than 8 or 9 lands here, so it is read as a SavedState.
            default: {
                SavedState state = new SavedState();
                state.firstIndex = source.readInt();
                state.firstOffset = source.readInt();
                state.idCount = source.readInt();
                // An array is read only when its count is positive, so with a count of 0 the next
                // int read is itemCount.
                if (state.idCount > 0) {
                    state.ids = new int[state.idCount];
                    source.readIntArray(state.ids);
                }
                state.itemCount = source.readInt();
                if (state.itemCount > 0) {
                    state.items = new int[state.itemCount];
                    source.readIntArray(state.items);
                }
                // Booleans travel as ints: 1 is true, and any other value is false.
                state.expanded = source.readInt() == 1;
                state.visible = source.readInt() == 1;
                state.enabled = source.readInt() == 1;
                // Without a loader, the entries are read with SavedState's own class loader.
                state.entries = source.readArrayList(loader != null ? loader : SavedState.class.getClassLoader());
                return state;
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 8:
                return new BundleSavedState[size];
            case 9:
                return new ParcelableBundleState[size];
            default:
                return new SavedState[size];
        }
    }
}
