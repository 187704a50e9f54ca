/*
 * Adapts ContentInfoCompat.Builder to the ContentInfoBuilder interface: the clip and source are
 * fixed when the builder is created, the link URI and extras are forwarded as they are set, and
 * build returns the finished ContentInfoCompat.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** Content payload builder used on API 31 and above. */
public final class ContentInfoBuilderApi31 implements ContentInfoBuilder {
    public final ContentInfoCompat.Builder builder;

    public ContentInfoBuilderApi31(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object build() {
        return builder.build();
    }
}
