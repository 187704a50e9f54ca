package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Iterator driven by a suspend block: each yieldValue hands one value out and suspends the block
 * until the next call of next(). state: 0 not ready, 1 draining nextIterator (not checked),
 * 2 nextIterator has a value, 3 one value ready, 4 done.
 */
public final class SequenceBuilder implements Iterator<Object>, ContinuationHandle {
    public int state;
    public Object nextValue;
    public Iterator nextIterator;
    public Continuation nextStep;

    /** Builds the iterator over what block (a SuspendBlock receiving this builder) yields. */
    public SequenceBuilder(SuspendBlock block) {
        // This builder is both the block's receiver and its completion, so the block's end lands
        // in resumeWith. Nothing runs until the first hasNext.
        this.nextStep = block.create(this, this);
    }

    /** Hands value out and suspends the caller until the value has been taken. */
    public Object yieldValue(Object value, Object continuation) {
        nextValue = value;
        state = 3;
        nextStep = (Continuation) continuation;
        // Returning COROUTINE_SUSPENDED stops the block here. hasNext resumes nextStep once the
        // value has been taken.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public boolean hasNext() {
        while (true) {
            switch (state) {
                case 0:
                    break;
                case 1:
                case 2:
                    if (nextIterator.hasNext()) {
                        state = 2;
                        return true;
                    }
                    // An exhausted nextIterator is dropped and the block is resumed for more.
                    nextIterator = null;
                    break;
                case 3:
                    return true;
                default:
                    return false;
            }
            // 5 marks a resume in progress. If the block returns without yielding or finishing,
            // the sequence is treated as done.
            state = 5;
            Continuation step = nextStep;
            nextStep = null;
            step.resumeWith(Unit.INSTANCE);
            if (state == 5) {
                state = 4;
            }
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        if (state == 2) {
            state = 1;
            return nextIterator.next();
        }
        // Back to 0 so the next hasNext resumes the block. nextValue is cleared so the builder
        // does not keep it alive.
        state = 0;
        Object value = nextValue;
        nextValue = null;
        return value;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** The block finished: no more values (a failure is rethrown to the iterating caller). */
    @Override
    public void resumeWith(Object result) {
        // This runs inside hasNext's resumeWith call, so a failure of the block surfaces to the
        // iterating caller there.
        kotlin.ResultKt.throwOnFailure(result);
        state = 4;
    }
}
