package unnamed;

import com.ixvelio.datadikgtk.ui.view.absensi.RiwayatAbsensiFragment;

/** kind 27: the first history load, posted once the screen's views are laid out. */
public final class RiwayatRunnable implements Runnable {
    public final int kind;
    public final RiwayatAbsensiFragment fragment;

    public RiwayatRunnable(int kind, RiwayatAbsensiFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The view may be gone by the time the post runs; then no load starts.
        if (fragment.getView() != null) {
            fragment.loadRiwayat();
        }
    }
}
