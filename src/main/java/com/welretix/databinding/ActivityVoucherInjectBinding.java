/*
 * Inflates or binds layout activity_voucher_inject and holds its root with the back button and the
 * provider list. Unlike most bindings here it does not implement ViewBinding, and bind finds its
 * views in a loop over parallel arrays rather than in a labelled block.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** Binding of activity_voucher_inject. */
public final class ActivityVoucherInjectBinding {

    private final ConstraintLayout root;
    public final ImageView btnBack;
    public final RecyclerView rvProvider;

    private ActivityVoucherInjectBinding(ConstraintLayout root, ImageView btnBack, RecyclerView rvProvider) {
        this.root = root;
        this.btnBack = btnBack;
        this.rvProvider = rvProvider;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityVoucherInjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVoucherInjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView below, so
        // attachToParent true with a null parent throws NullPointerException there.
        View view = inflater.inflate(R.layout.activity_voucher_inject, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityVoucherInjectBinding bind(View rootView) {
        int id = 0;
        View[] v = new View[2];
        // ids and v are parallel: v[i] holds the view for ids[i], and the casts in the return rely
        // on this order, so a new id needs a larger v and a matching cast.
        int[] ids = {R.id.btnBack, R.id.rv_provider};
        for (int i = 0; i < ids.length; i++) {
            id = ids[i];
            v[i] = ViewBindings.findChildViewById(rootView, id);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new ActivityVoucherInjectBinding((ConstraintLayout) rootView, (ImageView) v[0], (RecyclerView) v[1]);
    }
}
