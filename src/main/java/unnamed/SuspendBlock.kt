package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Minimal restricted suspend block (as sequence builders use): resumeWith runs invokeSuspend and,
 * once the block returns a value instead of suspending, resumes the completion with it.
 */
abstract class SuspendBlock(@JvmField val completion: ContinuationHandle?) : ContinuationHandle {
    /** A new block bound to completion; value is the receiver. */
    abstract fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle

    /** The block's state machine; returns COROUTINE_SUSPENDED or its result. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result.fold({ it }, { KotlinHelpers.failure(it) }))
            // A suspended block returns here; whoever resumes it later calls resumeWith again.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // With no completion the outcome is dropped.
        completion?.resumeWith(outcome)
    }
}
