package unnamed;

/** A job and what it completes when it ends. */
public final class JobHandle {
    public final Completable completion;

    public JobHandle(Completable completion) {
        this.completion = completion;
    }
}
