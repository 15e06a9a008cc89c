package receive;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** Offers content to a view's receivers; what they leave unconsumed comes back (null when all). */
public final class ContentReceiver {

    private ContentReceiver() {
    }

    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
