package unnamed;

/** Work to run once a future succeeds. */
public interface PendingTask extends Runnable {
}
