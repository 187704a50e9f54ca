package unnamed;

import android.view.View;
import android.widget.Toast;

/** The history's print button: printing to PDF is not available in the app yet, so it says so. */
public final class ResetClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Takes the context from the clicked view, so no activity reference is held.
        Toast.makeText(v.getContext(), "Fitur cetak PDF belum tersedia", Toast.LENGTH_SHORT).show();
    }
}
