package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a LiveData's block (a suspend (LiveDataScope) -> Unit) in scope, once at a time; values
 * it emits are set on the LiveData on the main thread. onDone runs when the block finishes.
 */
class BlockRunner(
    @JvmField val liveData: FlowLiveData,
    @JvmField val block: Any,
    @JvmField val scope: Any,
    @JvmField val onDone: Runnable
) : LiveDataScope<Any?> {
    private var job: Job? = null

    fun maybeRun() {
        // A running block is not restarted; cancel() clears job, so the next call starts a new
        // run.
        if (job != null) return
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend (LiveDataScope<Any?>) -> Unit
        job = (scope as CoroutineScope).launch {
            body(this@BlockRunner)
            // Skipped when the block throws or is cancelled.
            onDone.run()
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }

    override suspend fun emit(value: Any?) {
        // Main.immediate sets the value at once when already on the main thread, and dispatches
        // there otherwise.
        withContext(Dispatchers.Main.immediate) { liveData.value = value }
    }

    override suspend fun emitSource(source: LiveData<Any?>): DisposableHandle =
        withContext(Dispatchers.Main.immediate) {
            liveData.addSource(source) { liveData.value = it }
            // Disposing removes the source; the LiveData keeps the last value it set.
            DisposableHandle { liveData.removeSource(source) }
        }

    override val latestValue: Any?
        get() = liveData.value
}
