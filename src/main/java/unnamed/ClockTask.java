package unnamed;

import java.util.Date;

import com.ixvelio.datadikgtk.ui.view.home.HomeFragment;

/**
 * Home's live clock (kind 12): shows the time and the long date, then posts itself again a
 * second later on the fragment's main handler. HomeFragment removes it in onDestroyView.
 */
public final class ClockTask implements Runnable {
    public static final long TICK_MS = 1000L;
    public final int kind;
    public final HomeFragment fragment;

    public ClockTask(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeFragmentBinding binding = fragment.binding;
        // Once the view is gone the task returns without reposting, which ends the loop.
        if (binding == null || fragment.getView() == null) {
            return;
        }
        Date now = new Date();
        binding.tvTimeDigital.setText(fragment.timeFormat.format(now));
        binding.tvTodayDate.setText(fragment.longDateFormat.format(now));
        // Schedules the next tick 1000 ms after this run, so the clock updates about once a
        // second.
        fragment.mainHandler.postDelayed(this, TICK_MS);
    }
}
