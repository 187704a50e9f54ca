package unnamed

/** A call that runs once as a suspend function and can be completed from outside. */
interface SuspendItemCall : Completable {
    /**
     * Suspends until the call has run; complete may end it from elsewhere.
     */
    suspend fun execute(): Any?
}
