package unnamed;

/** Called when a suspended call is cancelled. */
public abstract class CancelHandler {
    /** Whether the handler wants the cancellation cause delivered even when already resumed. */
    public abstract boolean shouldHandle();

    /**
     * Called with the cause that cancelled the suspended call.
     */
    public abstract void onCancel(Throwable cause);
}
