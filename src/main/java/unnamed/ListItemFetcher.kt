/*
 * Fetches one item by position from one of two sources, and the secondary constructor used decides
 * which branch invoke takes. The result comes back as Any? for the caller to cast.
 */
package unnamed

class ListItemFetcher private constructor(private val variant: Int, private val source: Any, private val index: Int) {

    constructor(provider: ListProvider, index: Int) : this(0, provider, index)

    constructor(repository: ItemRepository, index: Int) : this(1, repository, index)

    suspend fun invoke(): Any? {
        when (variant) {
            0 -> {
                val repo = source as ListProvider
                val items = repo.loadItems()
                // For example, with three items and index 3 this returns null instead of loading;
                // the other branch does no size check.
                return if (index < items.size) (items[index] as ListItem).load() else null
            }
            else -> {
                val arg = (source as ItemRepository).itemSource().getItem(index)
                return (arg as SuspendItemCall).execute()
            }
        }
    }
}
