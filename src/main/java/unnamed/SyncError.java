package unnamed;

import java.util.Collections;
import java.util.List;

/** What a failed list sync publishes in place of its list. */
public final class SyncError {
    /** An empty list, so list observers show nothing instead of failing on a non-list value. */
    public static final List FAILED = Collections.emptyList();

    /**
     * Holds only FAILED; the shared empty list is immutable, so no observer can add to it.
     */
    private SyncError() {
    }
}
