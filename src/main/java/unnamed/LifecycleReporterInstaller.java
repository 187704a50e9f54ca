package unnamed;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

/** Installs AndroidX lifecycle reporting into an activity (ReportFragment). */
public final class LifecycleReporterInstaller {
    private LifecycleReporterInstaller() {
    }

    public static void injectIfNeededIn(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
