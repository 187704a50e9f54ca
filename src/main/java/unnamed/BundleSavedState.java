/*
 * View saved state that carries an extra Bundle after the parent state in a Parcel. writeToParcel
 * writes the parent state first and then the bundle, and the Parcel constructor reads them back in
 * that order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class BundleSavedState extends AbsSavedState {
    public Bundle bundle;

    public BundleSavedState(Parcel source, ClassLoader classLoader) {
        super(source, classLoader);
        // When no loader is given, the class's own loader is used to read the bundle.
        ClassLoader loader = classLoader != null
                ? classLoader
                : BundleSavedState.class.getClassLoader();

        bundle = source.readBundle(loader);
    }

    public BundleSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<BundleSavedState> CREATOR =
            new CreatorFactory(8);
}
