/*
 * Scheduled future whose delay always reads zero and which ranks before any other delayed task, so
 * it counts as due at once.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskAdapter extends BaseScheduledTask implements ScheduledFuture {

    public ScheduledTaskAdapter(int id, Object command) {
        super(id, command);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }

    @Override
    public final int compareTo(Object other) {
        // The cast throws ClassCastException when the argument is not a Delayed.
        Delayed delayed = (Delayed) other;
        return -1;
    }
}
