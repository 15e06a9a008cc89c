/*
 * An ImageView target that also carries a fixed int index given at construction.
 */
package app.target;

import android.widget.ImageView;

public final class IndexedImageTarget extends ViewTarget {

    public final int index;

    public IndexedImageTarget(ImageView imageView, int i) {
        super(imageView);
        this.index = i;
    }
}
