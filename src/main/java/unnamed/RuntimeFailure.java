package unnamed;

/** An unchecked failure, optionally wrapping its cause. */
public final class RuntimeFailure extends RuntimeException {
    public RuntimeFailure() {
    }

    public RuntimeFailure(Throwable cause) {
        super(cause);
    }
}
