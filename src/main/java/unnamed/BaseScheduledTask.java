package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/** A task (Runnable or Callable command) with an id, run as a FutureTask. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseScheduledTask extends FutureTask {
    public final int id;

    @SuppressWarnings("unchecked")
    public BaseScheduledTask(int id, Object command) {
        // A Runnable is wrapped by Executors.callable, so get() yields null; any other
        // non-Callable throws ClassCastException.
        super(command instanceof Callable ? (Callable<Object>) command : Executors.callable((Runnable) command));
        this.id = id;
    }
}
