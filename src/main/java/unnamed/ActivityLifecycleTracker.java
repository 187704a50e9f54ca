package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleTracker extends ActivityCallbacks {

    /**
     * Only injects the lifecycle reporter into each created activity.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleReporterInstaller.injectIfNeededIn(activity);
    }
}
