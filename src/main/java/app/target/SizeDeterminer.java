/*
 * Works out the pixel size an image should load at for a view, one axis at a time through
 * resolveDimension. Each axis uses the layout-parameter size minus padding if positive, else the
 * view's current size minus padding if positive. Failing both, WRAP_CONTENT on a laid-out view
 * gets the screen's larger side and anything else gets 0. The screen size is cached in a static
 * field shared by all instances.
 */
package app.target;

import a0.g_2;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

public final class SizeDeterminer {

    public final View view;

    public final ArrayList sizeCallbacks = new ArrayList();

    public g_2 request;

    public static Integer maxDisplaySize;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    /**
     * Example: layout height 300 with 20 padding gives 280. For MATCH_PARENT (-1), -1 minus 20 is
     * negative, so a current view height of 500 gives 480.
     */
    public final int resolveDimension(int imageViewSize, int layoutParam, int paddingSize) {
        int originalPaddedParam = layoutParam - paddingSize;
        if (originalPaddedParam > 0) {
            return originalPaddedParam;
        }
        int cappedPaddedOldParam = imageViewSize - paddingSize;
        if (cappedPaddedOldParam > 0) {
            return cappedPaddedOldParam;
        }
        View view = this.view;
        // WRAP_CONTENT (-2) on a laid-out view falls back to the larger screen dimension
        if (!view.isLayoutRequested() && layoutParam == -2) {
            if (Log.isLoggable("ViewTarget", 4)) {
                Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
            }
            Context context = view.getContext();
            // The screen's larger side is measured on first need only and then reused by every
            // instance.
            if (maxDisplaySize == null) {
                Object systemService = context.getSystemService("window");
                // Throws if the context has no window service, rather than failing later on a null
                // cast.
                com.bumptech.glide.util.Preconditions.checkNotNull(systemService);
                Point point = new Point();
                ((WindowManager) systemService).getDefaultDisplay().getSize(point);
                maxDisplaySize = Math.max(point.x, point.y);
            }
            return maxDisplaySize;
        }
        return 0;
    }

    public final int getTargetHeight() {
        View view = this.view;
        int paddingTop = view.getPaddingTop();
        // Despite its name, this holds the total vertical padding, top plus bottom.
        int paddingBottom = view.getPaddingBottom() + paddingTop;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as 0, so the result comes from the view's current height or
        // the fallbacks.
        return resolveDimension(view.getHeight(), layoutParams != null ? layoutParams.height : 0, paddingBottom);
    }

    public final int getTargetWidth() {
        View view = this.view;
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight() + paddingLeft;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Mirrors getTargetHeight, using horizontal padding and width instead.
        return resolveDimension(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingRight);
    }
}
