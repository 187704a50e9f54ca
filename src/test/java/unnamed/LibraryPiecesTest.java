/*
 * Runs three library pieces under JUnit on hand-built input: a capture session started with an
 * empty config list, a stream collection whose source returns at once, and a request queue whose
 * only request is cancelled before flush. Each test passes in lambdas that record into local
 * arrays or lists, then asserts on what they recorded after the call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import kotlin.Unit;

/** Library pieces that no screen reaches yet, run on plain input. */
public class LibraryPiecesTest {
    @Test
    public void captureSessionStartMakesNoOutputForEmptySlots() {
        Map<Object, SurfaceSource> sources = new LinkedHashMap<>();
        sources.put("preview", new SurfaceSource() { });
        sources.put("capture", new SurfaceSource() { });
        // Each surface handed to the factory lambda is added here, so an empty list after start()
        // means the factory was never called.
        List<Object> made = new ArrayList<>();
        CaptureSession session = new CaptureSession(new SessionConfig(new ArrayList<>()), () -> null,
                surface -> { made.add(surface); return () -> { }; }, sources);
        session.start();
        assertTrue(made.isEmpty());
        assertTrue(session.outputs.isEmpty());
    }

    @Test
    public void collectionThatEndsAtOnceIsDoneAndReleased() {
        // A one-element array lets the lambda store the collector it receives, because a lambda
        // can only capture effectively final locals.
        CheckedCollector[] used = new CheckedCollector[1];
        MultiTarget stream = new MultiTarget(0, (CollectableSource) (collector, frame) -> {
            used[0] = collector;
            return Unit.INSTANCE;
        });
        // The handle has an empty context and a resumeWith that does nothing, so the test depends
        // on runSuspend returning Unit directly.
        ContinuationHandle caller = new ContinuationHandle() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        assertEquals(Unit.INSTANCE, stream.runSuspend((value, continuation) -> Unit.INSTANCE, caller));
        assertTrue(used[0].released);
    }

    @Test
    public void cancelledRequestLeavesTheQueue() {
        SynchronizedEntryList queue = new SynchronizedEntryList();
        // Counts calls to cancel() on the request.
        int[] cancels = new int[1];
        List<Integer> calledBack = new ArrayList<>();
        Cancellable request = () -> cancels[0]++;
        queue.enqueue(7, request, (key, result) -> calledBack.add(key));
        queue.cancelMatching(request);
        queue.flush();
        // The request is expected to be cancelled exactly once, and the callback for key 7 never
        // to run after the flush.
        assertEquals(1, cancels[0]);
        assertTrue(calledBack.isEmpty());
    }
}
