package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** Content an input method commits (an image or file by uri). */
public interface InputContentImpl {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    /** The platform object to pass on in extras. */
    Object unwrap();

    /**
     * Call before reading the content uri so the app gets permission to read it.
     */
    void requestPermission();
}
