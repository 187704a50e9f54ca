package unnamed;

/** The 3A states of one capture result. */
public interface CaptureResultView {
    /**
     * The auto-focus, auto-exposure and auto-white-balance states all come from the same result.
     */
    AfState getAfState();

    AeState getAeState();

    AwbState getAwbState();
}
