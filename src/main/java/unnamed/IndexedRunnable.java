package unnamed;

/** Posted work; kind 9 (a FlowLiveData): its block is done, so the runner is dropped. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is not checked, so the target must be a FlowLiveData.
     */
    @Override
    public void run() {
        ((FlowLiveData) target).blockRunner = null;
    }
}
