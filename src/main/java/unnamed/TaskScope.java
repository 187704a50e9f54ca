package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope that owns background tasks (kotlinx CoroutineScope). */
public interface TaskScope extends CoroutineScope {
}
