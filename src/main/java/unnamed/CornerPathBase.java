package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Base of corner-path drawers (subclasses add their arc to a PathBuilder), and a second name of
 * {@link CoroutineLauncher#launch}.
 */
public abstract class CornerPathBase {
    /** Draws the corner: startX and startY give the size of the arc. */
    public abstract void applyArcMotion(PathBuilder arcMotion, float startX, float startY);

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int flags) {
        return CoroutineLauncher.launch(scope, context, start, block, flags);
    }
}
