package app.target;

import android.graphics.drawable.Drawable;

import u3.h_2;

public interface ImageTarget extends h_2 {

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    w3.c_2 getRequest();

    void onLoadCleared(Drawable placeholder);

    void onResourceReady(Object resource);

    void setRequest(w3.c_2 request);

    /**
     * The size comes back through the callback, not as a return value. removeSizeCallback
     * withdraws a callback given to getSize.
     */
    void getSize(SizeReadyCallback cb);

    void removeSizeCallback(SizeReadyCallback cb);

}
