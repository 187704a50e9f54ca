/*
 * Serves one of two roles, chosen by the constructor. In the first, it is a lock-guarded queue of
 * Entry records (key, cancellable request, callback) that can be flushed all at once or cancelled
 * per request. In the second, it builds a description such as Name{a=1, b=2}. The queue methods
 * hold the lock; append and toString do not.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedEntryList implements EntryQueue {
    // 0: queue of pending entries guarded by lock, 1: "name=value" description of the lock object
    public final int kind;
    public final ArrayList entries;
    public final Object lock;

    public SynchronizedEntryList() {
        this.kind = 0;
        this.lock = new Object();
        this.entries = new ArrayList();
    }

    /**
     * The given object serves as the lock, and its simple class name heads the output of toString.
     */
    public SynchronizedEntryList(Object object) {
        this.kind = 1;
        this.lock = object;
        this.entries = new ArrayList();
    }

    public void append(Object obj, String name) {
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append("=");
        sb.append(obj);
        // Entries keep call order; for example, append(3, "size") adds size=3.
        this.entries.add(sb.toString());
    }

    @Override
    public void flush() {
        synchronized(this.lock) {
            ArrayList list = this.entries;
            int size = list.size();
            for(int i = 0; i < size; ++i) {
                Entry entry = (Entry)list.get(i);
                // Each pending callback receives its key and a null result before its request is
                // cancelled; the list is then cleared so flushed entries are not delivered again.
                entry.callback.onResult(entry.key, null);
                entry.request.cancel();
            }
            this.entries.clear();
        }
    }

    @Override
    public void cancelMatching(Cancellable globalCancelable) {
        synchronized(this.lock) {
            ArrayList list = this.entries;
            int size = list.size();
            for(int i = 0; i < size; ++i) {
                Entry entry = (Entry)list.get(i);
                if(Intrinsics.areEqual(entry.request, globalCancelable)) {
                    globalCancelable.cancel();
                    // A cancelled request leaves the queue, so flush does not call back for it.
                    list.remove(i--);
                    // Decrementing i and size together keeps the loop on the element that shifted
                    // into slot i, so every entry equal to the argument is removed and cancel runs
                    // once per match.
                    --size;
                }
            }
        }
    }

    @Override
    public void enqueue(int key, Cancellable globalCancelable, Callback callback) {
        // Calling getClass() on a null argument throws NullPointerException before the lock is
        // taken, so null requests never enter the queue.
        globalCancelable.getClass();
        synchronized(this.lock) {
            this.entries.add(new Entry(key, globalCancelable, callback));
        }
    }

    @Override
    public String toString() {
        // Kind 0 falls back to Object.toString.
        if(this.kind != 1) {
            return super.toString();
        }
        StringBuilder builder = new StringBuilder(100);
        builder.append(this.lock.getClass().getSimpleName());
        builder.append('{');
        ArrayList list = this.entries;
        int size = list.size();
        for(int i = 0; i < size; ++i) {
            builder.append(((String)list.get(i)));
            // Separators go only between items; for a HashMap lock with a=1 and b=2 the result is
            // HashMap{a=1, b=2}, and with no entries it is HashMap{}.
            if(i < size - 1) {
                builder.append(", ");
            }
        }
        builder.append('}');
        return builder.toString();
    }
}
