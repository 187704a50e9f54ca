package unnamed

/** A source of items that loads them on demand and reports when it has finished. */
interface ListProvider {
    /**
     * Suspends until the items are loaded; the list may hold nulls.
     */
    suspend fun loadItems(): List<Any?>

    /** Registers handler (a function of the failure cause, or null) for when the work completes. */
    fun invokeOnCompletion(handler: Any): Any?
}
