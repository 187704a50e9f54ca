package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Builds the content payload handed to a view. */
public interface ContentInfoBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    /**
     * Typed as Object. Callers cast it to the payload type.
     */
    Object build();
}
