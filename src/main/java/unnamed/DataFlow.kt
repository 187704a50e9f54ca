package unnamed

import kotlinx.coroutines.flow.Flow

/** A data stream of the repository, passed on unchanged from its source flow (e.g. a DAO query). */
class DataFlow<T>(private val source: Flow<T>) : Flow<T> by source
