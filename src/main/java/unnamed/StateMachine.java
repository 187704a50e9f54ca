package unnamed;

/**
 * A suspend function compiled to one state-machine method: execute runs it from the start or, when
 * called with its own continuation (label sign bit set), resumes it from the saved label.
 */
public interface StateMachine {
    /**
     * Returns COROUTINE_SUSPENDED when it suspends, otherwise the result itself.
     */
    Object execute(Object receiver, int first, Object argument, int second, int third, int flags, Object continuation);
}
