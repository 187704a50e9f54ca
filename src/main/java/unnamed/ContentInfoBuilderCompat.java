package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** Content payload builder for older APIs: the clip and source are set as fields. */
public final class ContentInfoBuilderCompat implements ContentInfoBuilder {
    /**
     * clip and source have no setters here. Assign both before build.
     */
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        // A fresh builder each call, so field changes made after a build show up in the next one.
        return new ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}
