/*
 * Runs a task and then releases one count of a latch. A thread waiting on the latch learns that
 * the task has ended.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/** Runs a task, then counts the latch down. */
public final class LatchedRunnable implements Runnable {
    public final int kind;
    public final Runnable task;
    public final CountDownLatch latch;

    public LatchedRunnable(int kind, Runnable task, CountDownLatch latch) {
        this.kind = kind;
        this.task = task;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }
}
