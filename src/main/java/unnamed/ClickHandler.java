/*
 * Handles home-screen clicks for one HomeFragment, choosing the behaviour by the kind fixed at
 * construction. The same object is also the listener of the popup it builds, so onMenuItemClick
 * runs for the menu that kind 1 opens. Any kind other than 0 or 1 takes the attendance branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.ixvelio.datadikgtk.R;
import com.ixvelio.datadikgtk.ui.activities.AbsenActivity;
import com.ixvelio.datadikgtk.ui.activities.MainActivity;
import com.ixvelio.datadikgtk.ui.view.home.HomeFragment;

import java.util.Locale;

/**
 * Home's clicks. Kind 0, the avatar: opens the Profile tab. Kind 1, the menu icon: an options
 * menu (change school, settings, app info). Kind 2, "Absen Mandiri": AbsenActivity with today's
 * status in STATUS_ABSEN.
 */
public final class ClickHandler implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Item ids of the popup; onMenuItemClick matches on these, so they must stay distinct from
     * each other.
     */
    public static final int MENU_GANTI_SEKOLAH = 1;
    public static final int MENU_PENGATURAN = 2;
    public static final int MENU_INFO_APLIKASI = 3;
    public final HomeFragment fragment;
    public final int kind;

    public ClickHandler(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Selecting the Profile item on the bottom navigation lets the activity's own
                // navigation show that tab; requireActivity throws if the fragment is detached,
                // and the cast assumes the host is MainActivity.
                MainActivity activity = (MainActivity) fragment.requireActivity();
                ((MainLayoutBinding) activity.getBinding()).bottomNavigation.setSelectedItemId(R.id.navigation_profile);
                return;
            }
            case 1: {
                PopupMenu popup = new PopupMenu(fragment.requireContext(), view);
                popup.getMenu().add(0, MENU_GANTI_SEKOLAH, 0, "Ganti Sekolah");
                popup.getMenu().add(0, MENU_PENGATURAN, 1, "Pengaturan");
                popup.getMenu().add(0, MENU_INFO_APLIKASI, 2, "Info Aplikasi");
                popup.setOnMenuItemClickListener(this);
                popup.show();
                return;
            }
            default: {
                Intent intent = new Intent(fragment.requireContext(), AbsenActivity.class);
                // The status is the view model's current attendance value; when there is none yet,
                // the extra is left out.
                Object status = fragment.getHomeViewModel().attendance.getValue();
                // AbsenActivity uses upper-case codes and falls back to BELUM_ABSEN without one.
                if (status != null) {
                    // Locale.ROOT keeps the upper-casing independent of the device language; a
                    // Turkish locale, for example, would otherwise turn i into a dotted capital.
                    intent.putExtra("STATUS_ABSEN", status.toString().toUpperCase(Locale.ROOT));
                }
                fragment.startActivity(intent);
            }
        }
    }

    /** The options menu of kind 1; each entry only tells what was chosen. */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // getActivity returns null once the fragment is detached, so the click is reported as
        // unhandled and no cast is attempted.
        Context context = fragment.getActivity();
        if (context == null) {
            return false;
        }
        switch (item.getItemId()) {
            case MENU_GANTI_SEKOLAH:
                ((MainActivity) context).showMessage("Menu Ganti Sekolah diklik");
                return true;
            case MENU_PENGATURAN:
                ((MainActivity) context).showMessage("Menu Pengaturan diklik");
                return true;
            case MENU_INFO_APLIKASI:
                Toast.makeText(context, "Menu Info Aplikasi diklik", Toast.LENGTH_SHORT).show();
                return true;
            default:
                return false;
        }
    }
}
