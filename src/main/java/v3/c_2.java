package v3;

import android.view.View;
import android.view.ViewGroup;

/**
 * Merged view binding of one-view item layouts: item_banner_home (CardView root, image_item_banner, kind 25)
 * and item_nominal_transfer (LinearLayout root, tv_nominal, kind 28). Callers look the view up themselves.
 */
public final class c_2 {
    public final int kind;
    public final ViewGroup rootView;
    /** The one bound view: an ImageView for kind 25, a TextView for kind 28. */
    public final View view;
    /** view under the name the dashboard's banner rows read (their banner image). */
    public final View p;

    public c_2(ViewGroup rootView, int kind, View view) {
        this.rootView = rootView;
        this.kind = kind;
        this.view = view;
        this.p = view;
    }

    /** getRoot(). */
    public final ViewGroup s() {
        return rootView;
    }

    /** getRoot(), under its second merged name. */
    public final ViewGroup t() {
        return rootView;
    }
}
