package unnamed;

/** Holds a value handed on by a callback (CameraX: the initialization future). */
public class CallbackHolder {
    /**
     * Not synchronized; writer and reader must share a thread or a lock.
     */
    public Object value;
}
