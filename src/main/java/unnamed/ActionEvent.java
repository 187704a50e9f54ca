package unnamed;

/** An action to be handled, with its code and optional argument. */
public final class ActionEvent {
    public final int code;
    /**
     * May be null for a code that takes no argument.
     */
    public final Object argument;

    public ActionEvent(int code, Object argument) {
        this.code = code;
        this.argument = argument;
    }
}
