package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The one entry point onto kotlinx-coroutines for the screens, plus a few unrelated helpers that
 * share the name (collect, resolve, VALUE_NAMES).
 */
public final class CoroutineLauncher {
    /** Named easings of ConstraintLayout motion, indexed by an integer attribute. */
    public static final String[] VALUE_NAMES = {"standard", "accelerate", "decelerate", "linear"};

    private CoroutineLauncher() {
    }

    /**
     * kotlinx launch with Kotlin's default-argument mask: bit 1 drops context (empty context),
     * bit 2 drops start (DEFAULT); null means the same. The block is a coroutine body
     * (BaseContinuation + Function2, or a Kotlin suspend function object). The job runs in
     * scope, so it is cancelled with the scope's screen or view model.
     */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int flags) {
        // Bit 1 means the caller left context out; a null context is treated the same way.
        if ((flags & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // Bit 2 means start was left out; for example flags 3 drops both context and start.
        if ((flags & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * Suspending call for a Java body: runs action on the main thread (Dispatchers.Main) and then
     * resumes the body on its own dispatcher. Returns COROUTINE_SUSPENDED or Unit.
     */
    @SuppressWarnings("unchecked")
    public static Object onMain(Runnable action, Continuation continuation) {
        Function2 block = (scope, completion) -> {
            action.run();
            return Unit.INSTANCE;
        };
        // Suspends the calling body until action has run on Main, then resumes it on its own
        // dispatcher.
        return BuildersKt.withContext(Dispatchers.getMain(), block, continuation);
    }

    /** The ints of list as a read-only set (the invalidated table ids a query read). */
    public static Object collect(LongList list) {
        // LinkedHashSet drops duplicate ids and keeps first-seen order; for example 3, 5, 3 gives
        // {3, 5}.
        Set<Integer> ids = new LinkedHashSet<>();
        for (int i = 0; i < list.size(); i++) {
            ids.add(list.get(i));
        }
        return Collections.unmodifiableSet(ids);
    }

    /** The value an option holds for host: the host itself. */
    public static Object resolve(Object host) {
        // No lookup happens; the option's value is always the host object.
        return host;
    }
}
