package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view by id in a layout's tree (the same as ViewBindings.findChildViewById). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
