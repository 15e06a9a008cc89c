/*
 * A thin holder of one ContentInfoCompat.Builder, made from a clip and its source; each setter
 * forwards to it, and build() returns the finished ContentInfoCompat.
 */
package receive;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** Builds the content a view is offered (androidx's ContentInfoCompat.Builder). */
public final class ContentBuilder {
    /**
     * Public, so callers can also use the builder's other setters directly.
     */
    public final ContentInfoCompat.Builder builder;

    public ContentBuilder(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    public ContentInfoCompat build() {
        return builder.build();
    }
}
