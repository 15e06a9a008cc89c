package app.request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.target.ImageTarget;

/**
 * A Glide request listener that is told only of a loaded image, with the app's own target type.
 * Both callbacks return false, so Glide still puts the image (or the error drawable) on the target.
 */
public interface ImageRequestListener extends RequestListener<Drawable> {

    void onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource);

    @Override
    default boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        onResourceReady(resource, model, target instanceof ImageTarget ? (ImageTarget) target : null, dataSource, isFirstResource);
        return false;
    }

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
