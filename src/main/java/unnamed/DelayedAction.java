package unnamed;

import android.os.Handler;

import com.ixvelio.datadikgtk.ui.activities.AbsenActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Posted work. Kind 1 (AbsenActivity, its handler): shows the date and time on the camera
 * watermark and runs again every second until the screen is gone.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DelayedAction(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        AbsenActivity activity = (AbsenActivity) target;
        // Stops the one-second loop once the activity finishes or is destroyed, so it is never
        // posted again.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The Indonesian locale gives Indonesian day and month names in the watermark.
        String now = new SimpleDateFormat("EEEE, dd MMMM yyyy HH:mm:ss", new Locale("id", "ID")).format(new Date());
        ((ActivityAbsenBinding) activity.getBinding()).tvDateCamera.setText(now);
        ((Handler) arg).postDelayed(this, 1000L);
    }
}
