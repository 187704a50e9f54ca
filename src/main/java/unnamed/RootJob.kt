package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** The root job of a LiveData's coroutine scope: a failing child does not cancel its siblings. */
class RootJob(parent: Job?) : CompletableJob by SupervisorJob(parent)
