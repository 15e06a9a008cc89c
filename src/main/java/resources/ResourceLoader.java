package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resource lookups under the name the screens call. */
public final class ResourceLoader {

    private ResourceLoader() {
    }

    /** The drawable of the given resource id, themed for the context. */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
