package unnamed;

/** One more attempt of a task that failed; runs the attempt. */
public final class RetryRunnable implements Runnable {
    public final Runnable attempt;

    public RetryRunnable(Runnable attempt) {
        this.attempt = attempt;
    }

    @Override
    public void run() {
        // An exception from the attempt reaches the caller; nothing here retries again.
        attempt.run();
    }
}
