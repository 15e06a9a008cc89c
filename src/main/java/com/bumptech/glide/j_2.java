package com.bumptech.glide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/**
 * One view binding class for several layouts. Callers pass the views
 * of their layout in order with the variant id: 5 item_credit (root and nine views), 7
 * item_product_transaction (root and nine TextViews), and h() below for item_downline. Fields c
 * to k hold a different view per variant; callers cast them. f() and g() return the root.
 */
public class j_2 {
    public final int classId;
    public final View root;
    public final View c, d, e, f, g, h, i, j, k;

    public j_2(View root, View c, View d, View e, View f, View g, View h, View i, View j, View k, int classId) {
        this.classId = classId;
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    public View f() {
        return root;
    }

    public View g() {
        return root;
    }

    /**
     * Inflates item_downline without attaching it: c btn_more, d btn_set_markup, e tv_balance,
     * f tv_markup, g tv_markup_plan, h tv_name_downline, i tv_phone_downline.
     */
    public static j_2 h(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_downline, parent, false);
        int[] ids = {R.id.btn_more, R.id.btn_set_markup, R.id.tv_balance, R.id.tv_markup,
                R.id.tv_markup_plan, R.id.tv_name_downline, R.id.tv_phone_downline};
        View[] views = new View[ids.length];
        for (int n = 0; n < ids.length; n++) {
            views[n] = ViewBindings.findChildViewById(view, ids[n]);
            if (views[n] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[n])));
            }
        }
        return new j_2(view, views[0], views[1], views[2], views[3], views[4], views[5], views[6], null, null, 6);
    }
}
