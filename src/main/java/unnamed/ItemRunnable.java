package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Reports the month shown once the calendar's item animations have finished. */
public final class ItemRunnable implements Runnable, RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final CalendarMonthAdapter adapter;

    public ItemRunnable(CalendarMonthAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyMonthScrolled();
    }

    @Override
    public void onAnimationsFinished() {
        // The same report runs whether this is posted as a task or called when animations finish.
        run();
    }
}
