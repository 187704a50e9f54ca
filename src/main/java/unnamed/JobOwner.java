package unnamed;

import kotlinx.coroutines.Job;

/** Owns the job currently running for it; null when none. */
public final class JobOwner {
    public Job job;
}
