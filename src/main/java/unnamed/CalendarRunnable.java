package unnamed;

/** kind 23: reports the month shown once the month adapter is attached. */
public final class CalendarRunnable implements Runnable {
    public final int kind;
    public final CalendarMonthAdapter adapter;

    public CalendarRunnable(int kind, CalendarMonthAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // kind is not read; every instance does the same.
        adapter.notifyMonthScrolled();
    }
}
