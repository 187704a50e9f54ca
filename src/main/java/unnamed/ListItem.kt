package unnamed

/** One item whose content is loaded on demand. */
interface ListItem {
    /**
     * Suspends until the content is ready; the result may be null.
     */
    suspend fun load(): Any?
}
