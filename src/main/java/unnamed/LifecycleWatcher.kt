/*
 * Turns an offset into sharing commands for a shared flow: a positive offset emits START at once,
 * and any other value yields, emits STOP, then stays suspended.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

class LifecycleWatcher(private val policy: SharingStarted) {
    suspend operator fun invoke(flow: FlowCollector<SharingCommand>, offset: Int) {
        if (offset > 0) {
            flow.emit(SharingCommand.START)
            return
        }
        delay(0)
        flow.emit(SharingCommand.STOP)
        delay(Long.MAX_VALUE)
        flow.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
