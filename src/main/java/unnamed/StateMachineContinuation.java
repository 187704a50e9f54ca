/*
 * Continuation that stores the value it is resumed with and re-enters StateMachine.execute,
 * passing itself so that call can read result and label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {

    public boolean savedFlag;

    public Object result;

    public int label;

    public final StateMachine stateMachine;

    public StateMachineContinuation(StateMachine stateMachine, ContinuationImpl completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit keeps whatever the lower 31 bits of label hold.
        this.label |= Integer.MIN_VALUE;
        return stateMachine.execute(null, 0, null, 0, 0, 0, this);
    }
}
