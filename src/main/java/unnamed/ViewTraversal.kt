/*
 * A restartable coroutine step for a sequence builder. It first yields the view itself. Then, for
 * a ViewGroup whose KindedSequence(4, group) has at least one item, it hands that iterator to the
 * builder, which resumes this step once the iterator is drained. The state field tracks progress:
 * 0 before the first yield, 1 after it and 2 once the iterator is handed over. invoke builds a
 * fresh instance through create, so each run starts from state 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ViewTraversal(@JvmField val view: View, completion: ContinuationHandle?) : SuspendBlock(completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var state: Int = 0

    @JvmField
    var arg: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as SequenceBuilder?
        return (create(p2 as ContinuationHandle?, scope) as ViewTraversal).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val traversal = ViewTraversal(view, completion)
        traversal.arg = value
        return traversal
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val currentView = view
        val suspended = COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                KotlinHelpers.throwOnFailure(obj)
                val currentSequenceScope = this.arg as SequenceBuilder
                this.arg = currentSequenceScope
                this.state = 1

                currentSequenceScope.yieldValue(currentView, this) // Start suspension
                return suspended
            }
            1 -> {
                val seqScope = this.arg as SequenceBuilder
                KotlinHelpers.throwOnFailure(obj)
                val groupview = currentView as? ViewGroup
                // A view that is not a ViewGroup has nothing further to traverse, so the sequence
                // ends after the view itself.
                if (groupview != null) {
                    this.arg = null
                    this.state = 2 // Terminal state

                    val manualIterator = IteratorWrapper(KindedSequence(4, groupview))

                    val yieldResult: Any
                    // Cek apakah ada elemen atau tidak
                    if (!manualIterator.inner.hasNext()) {
                        yieldResult = Unit
                    } else {
                        // The three builder fields are set together, with nextStep pointing back
                        // here, so the builder resumes this step in state 2.
                        seqScope.nextIterator = manualIterator
                        seqScope.state = 2
                        seqScope.nextStep = this
                        yieldResult = suspended
                    }
                    if ((if (yieldResult !== suspended) Unit else yieldResult) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                KotlinHelpers.throwOnFailure(obj)
                return Unit
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
