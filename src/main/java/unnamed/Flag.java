package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A flag that can be claimed once (set from false to true). */
public final class Flag {
    public final AtomicBoolean value;

    public Flag(boolean initial) {
        this.value = new AtomicBoolean(initial);
    }

    public boolean isSet() {
        return value.get();
    }

    /** Sets the flag; true only for the caller that set it. */
    public boolean tryClaim() {
        // Atomic: of several racing threads exactly one gets true; once set, every later call gets
        // false.
        return value.compareAndSet(false, true);
    }
}
