package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/**
 * One view binding class for several layouts. Each caller looks up
 * its own views and passes them in layout order with the id of its layout variant, so fields c to
 * i hold a different view for each variant; callers cast them. e() and f() return the root.
 *
 * Variants seen in the callers: 3 activity_banner_detail, 4 activity_input_phone_number,
 * 8 fragment_edit_receipt, 10 fragment_search_product, 11 item_address_book,
 * 12 item_summary_transfer, and h() below for item_product.
 */
public final class c_2 {
    public final int classId;
    public final View root;
    public final View c, d, e, f, g, h, i;

    public c_2(View root, View c, View d, View e, View f, View g, View h, View i, int classId) {
        this.classId = classId;
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    public View e() {
        return root;
    }

    public View f() {
        return root;
    }

    /**
     * Inflates item_product without attaching it: c iv_product, d wrapper_point, e wrapper_price,
     * f tv_title, g tv_description, h tv_points, i tv_price.
     */
    public static c_2 h(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_product, parent, false);
        int[] ids = {R.id.iv_product, R.id.wrapper_point, R.id.wrapper_price, R.id.tv_title,
                R.id.tv_description, R.id.tv_points, R.id.tv_price};
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            views[k] = ViewBindings.findChildViewById(view, ids[k]);
            if (views[k] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[k])));
            }
        }
        return new c_2(view, views[0], views[1], views[2], views[3], views[4], views[5], views[6], 0);
    }
}
