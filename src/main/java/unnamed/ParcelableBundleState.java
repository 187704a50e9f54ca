/*
 * View saved state that carries a Bundle after the parent state in a Parcel, written and read back
 * in that order. Its Creator comes from CreatorFactory with kind 9.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class ParcelableBundleState extends AbsSavedState {
    public Bundle bundle;

    public ParcelableBundleState(Parcel source, ClassLoader classLoader) {
        super(source, classLoader);
        // The given class loader is passed on as it is, with no fallback when it is null.
        bundle = source.readBundle(classLoader);
    }

    public ParcelableBundleState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<ParcelableBundleState> CREATOR =
            new CreatorFactory(9);
}
