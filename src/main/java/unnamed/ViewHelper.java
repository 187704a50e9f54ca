package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * kind 17: titles of the attendance history tabs ("Riwayat", "Rekap"). Also the binding's
 * missing-view failure.
 */
public final class ViewHelper implements TabLayoutMediator.TabConfigurationStrategy {
    public static final String[] RIWAYAT_TABS = {"Riwayat", "Rekap"};
    public final int kind;

    public ViewHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // position must be 0 or 1; a third tab would throw ArrayIndexOutOfBoundsException.
        tab.setText(RIWAYAT_TABS[position]);
    }

    /** Throws NullPointerException with message. */
    public static void fail(String message) {
        // Never returns normally; the message names what was missing.
        throw new NullPointerException(message);
    }
}
