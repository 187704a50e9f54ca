package unnamed;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.ReportFragment;

public final class ActivityLifecycleTracker extends ActivityCallbacks {

    /**
     * Only injects the lifecycle reporter into each created activity.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
