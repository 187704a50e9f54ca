/*
 * A dialog button handler that asks the system, through the fragment, to view the stored url. When
 * no installed activity can handle that intent, it shows a short toast instead.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ixvelio.datadikgtk.ui.view.notifikasi.NotifikasiFragment;

/** "Update Sekarang" on an update notification: opens its download address. */
public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final NotifikasiFragment fragment;
    public final String url;

    public UpdateClickListener(NotifikasiFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only ActivityNotFoundException is caught; any other exception from startActivity
        // propagates out of onClick.
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.requireContext(), "Tidak dapat membuka tautan", Toast.LENGTH_SHORT).show();
        }
    }
}
