/*
 * Binds layout activity_main to its fragment container, bottom navigation view and scan floating
 * action button, which bind checks. Two more views, the loading overlay and the bottom app bar,
 * are looked up on demand by methods and are never checked in bind. Creation runs through inflate
 * then bind. The two lookup methods search the stored root, so they work any time after creation.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/** View binding for layout activity_main, written in the shape view binding generates. */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView containerMain;

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btnNavView;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabScanQr;

    /**
     * Private, so instances come only from bind, after the three required views were found.
     */
    private ActivityMainBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.fragment.app.FragmentContainerView containerMain, @NonNull com.google.android.material.bottomnavigation.BottomNavigationView btnNavView, @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton fabScanQr) {
        this.rootView = rootView;
        this.containerMain = containerMain;
        this.btnNavView = btnNavView;
        this.fabScanQr = fabScanQr;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /** The loading overlay (layout_loading) shown over the screen while a receipt is printed. */
    @NonNull
    public android.widget.RelativeLayout layoutLoading() {
        // Looks the view up again on every call instead of keeping it in a field. findViewById
        // returns null when no view has the id layout_loading.
        return rootView.findViewById(R.id.layout_loading);
    }

    /** The bottom app bar (bottom_app_bar), disabled with the navigation while loading. */
    @NonNull
    public com.google.android.material.bottomappbar.BottomAppBar bottomAppBar() {
        // Also searched afresh on each call; the result is null when the layout has no
        // bottom_app_bar.
        return rootView.findViewById(R.id.bottom_app_bar);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root; attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        // Each failed lookup breaks to the throw below, and all three must succeed to reach the
        // return.
        missingId: {
            id = R.id.container_main;
            androidx.fragment.app.FragmentContainerView containerMain = ViewBindings.findChildViewById(rootView, id);
            if (containerMain == null) {
                break missingId;
            }

            id = R.id.btnNavView;
            com.google.android.material.bottomnavigation.BottomNavigationView btnNavView = ViewBindings.findChildViewById(rootView, id);
            if (btnNavView == null) {
                break missingId;
            }

            id = R.id.fab_scan_qr;
            com.google.android.material.floatingactionbutton.FloatingActionButton fabScanQr = ViewBindings.findChildViewById(rootView, id);
            if (fabScanQr == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws ClassCastException for any other
            // root type.
            return new ActivityMainBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, containerMain, btnNavView, fabScanQr);
        }
        // id still names the failed lookup, so the message gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
