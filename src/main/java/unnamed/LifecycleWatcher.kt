package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector as FlowEmitter
import kotlinx.coroutines.flow.SharingCommand as WatchState
import kotlinx.coroutines.flow.SharingStarted as SharingPolicy

class LifecycleWatcher(private val policy: SharingPolicy) {
    suspend operator fun invoke(flow: FlowEmitter<WatchState>, offset: Int) {
        // Any positive offset emits START once and returns without ever stopping.
        if (offset > 0) {
            flow.emit(WatchState.START)
            return
        }
        delay(0)
        flow.emit(WatchState.STOP)
        // Suspends effectively forever, so the reset below runs only if never cancelled.
        delay(Long.MAX_VALUE)
        flow.emit(WatchState.STOP_AND_RESET_REPLAY_CACHE)
    }
}
