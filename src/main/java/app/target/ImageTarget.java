/*
 * Extends Glide's LifecycleListener with the calls a load makes on its target: start, failure,
 * clear and ready. It also stores and returns the request, and negotiates size through
 * SizeReadyCallback registration and removal.
 */
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface ImageTarget extends LifecycleListener {

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    com.bumptech.glide.request.Request getRequest();

    void onLoadCleared(Drawable placeholder);

    void onResourceReady(Object resource);

    void setRequest(com.bumptech.glide.request.Request request);

    void getSize(SizeReadyCallback cb);

    void removeSizeCallback(SizeReadyCallback cb);

}
