package unnamed;

import android.os.Bundle;

/** Told when an input method commits content; true when it was handled. */
public interface CommitContentListener {
    /**
     * Return true to consume the content. False leaves it unhandled here.
     */
    boolean onCommitContent(InputContentWrapper content, int flags, Bundle opts);
}
