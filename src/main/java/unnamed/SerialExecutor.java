/*
 * Runs submitted commands one at a time on a backing executor. Each command is queued inside a
 * wrapper task, and the next queued task is handed to the backing executor only when no task is
 * active. Mode 0 wraps commands in SerialTask and casts the backing executor to TaskExecutor,
 * while mode 1 wraps them in SerialTaskWrapper. The queue and activeTask are guarded by lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
   public final Executor executor;
   public final ArrayDeque tasks;
   public final Object lock;
   public Runnable activeTask;
   public final int mode;

   public SerialExecutor(TaskExecutor executor) {
      this.mode = 0;
      this.executor = executor;
      this.lock = new Object();
      this.tasks = new ArrayDeque<>();
   }

   public SerialExecutor(Executor executor) {
      this.mode = 1;
      this.executor = executor;
      this.tasks = new ArrayDeque<>();
      this.lock = new Object();
   }

   /**
    * Takes the head of the queue as the active task and submits it; an empty queue leaves
    * activeTask null, so the next execute starts at once.
    */
   public final void scheduleNext() {
      switch (this.mode) {
         case 0:
            synchronized (this.lock) {
               Runnable next = (Runnable) this.tasks.poll();
               this.activeTask = next;
               if (next != null) {
                  ((TaskExecutor) this.executor).execute(next);
               }
            }
            return;
         default:
            synchronized (this.lock) {
               Runnable next = (Runnable) this.tasks.poll();
               this.activeTask = next;
               if (next != null) {
                  this.executor.execute(next);
               }
            }
            return;
      }
   }

   @Override
   public final void execute(Runnable command) {
      switch (this.mode) {
         case 0:
            synchronized (this.lock) {
               this.tasks.add(new SerialTask(2, this, command));
               // Only an idle executor starts work here; otherwise the new task waits in the
               // queue.
               if (this.activeTask == null) {
                  this.scheduleNext();
               }
            }
            return;
         default:
            synchronized (this.lock) {
               this.tasks.offer(new SerialTaskWrapper(8, command, this));
               if (this.activeTask == null) {
                  this.scheduleNext();
               }
            }
            return;
      }
   }
}
