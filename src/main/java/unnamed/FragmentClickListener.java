package unnamed;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.chip.ChipGroup;

import com.ixvelio.datadikgtk.ui.view.notifikasi.NotifikasiFragment;
import com.ixvelio.datadikgtk.ui.view.profile.ProfileFragment;

import java.util.ArrayList;

/**
 * Fragment clicks. Kind 4 (NotifikasiFragment): mark every notification read. Kind 6
 * (ProfileFragment): pick a new profile picture from the images on the device.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Only kind 4 is matched by number; every other kind is handled as the profile picker.
        switch (kind) {
            case 4: {
                NotifikasiFragment fragment = (NotifikasiFragment) target;
                ArrayList<NotificationItem> list = fragment.notifications;
                // New objects for the changed items, so the list diff sees them change.
                for (int i = 0; i < list.size(); i++) {
                    NotificationItem n = list.get(i);
                    if (!n.read) {
                        // Items already read keep their object; only unread ones are replaced,
                        // with read set to true.
                        list.set(i, new NotificationItem(n.id, n.title, n.summary, n.message, n.date, n.category, true,
                                n.reference));
                    }
                }
                // Shown again through the chip filter, so the checked category stays applied.
                ChipGroup chips = fragment.binding.chipGroupFilter;
                // Calls the filter listener directly with the current checked chip id, as if the
                // selection had changed.
                new TaskDispatcher(14, fragment).onCheckedChanged(chips, chips.getCheckedChipId());
                Toast.makeText(fragment.requireContext(), "Semua notifikasi ditandai dibaca", Toast.LENGTH_SHORT).show();
                return;
            }
            // The picker accepts any image MIME type and nothing else.
            default:
                ((ProfileFragment) target).resultLauncher.launch("image/*");
        }
    }
}
