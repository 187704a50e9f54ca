package unnamed;

import android.view.View;

import com.ixvelio.datadikgtk.ui.activities.StartActivity;

/** Onboarding buttons: 0 is "skip", 1 is "login"; both end the onboarding and go to login. */
public final class OnboardingClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final int action;

    public OnboardingClickListener(StartActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
            case 1:
            default:
                activity.completeOnboarding();
                break;
        }
    }
}
