package unnamed

/** Repository handing out its item source. */
interface ItemRepository {
    fun itemSource(): Source

    /** Items by position. */
    interface Source {
        /**
         * The result is nullable, so callers must handle a null item.
         */
        fun getItem(index: Int): Any?
    }
}
