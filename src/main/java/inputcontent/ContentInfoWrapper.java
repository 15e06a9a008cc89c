/*
 * Adapts the platform InputContentInfo, available from API 25, to ContentInfoHolder so
 * CallbackDispatcher can read its URIs and description and request permission. Each method
 * forwards to the wrapped object, and getInfo returns that object itself so it can be stored in a
 * Bundle.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoWrapper implements ContentInfoHolder {

    public final InputContentInfo info;

    public ContentInfoWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.info = new InputContentInfo(uri, clipDescription, uri2);
    }

    @Override
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public final Object getInfo() {
        return this.info;
    }

    @Override
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    /**
     * Wraps an existing info object. Anything other than an InputContentInfo fails here with a
     * ClassCastException.
     */
    public ContentInfoWrapper(Object obj) {
        this.info = (InputContentInfo) obj;
    }
}
