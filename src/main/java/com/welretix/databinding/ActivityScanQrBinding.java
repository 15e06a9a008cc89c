/*
 * Binds the scan-QR layout's root and two child views, a frame and a flash image, so a screen can
 * reach them as typed fields. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required id in turn and either returns a filled binding or throws an
 * exception that names the first id it could not find. getRoot then gives back the tree that the
 * screen sets as its content.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/activity_scan_qr.xml, in the shape view binding generates. */
public final class ActivityScanQrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameScanner;

    @NonNull
    public final ImageView btnFlash;

    private ActivityScanQrBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameScanner, @NonNull ImageView btnFlash) {
        this.rootView = rootView;
        this.frameScanner = frameScanner;
        this.btnFlash = btnFlash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach off lets the inflater build layout params from
        // parent but return root itself rather than parent; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_scan_qr, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanQrBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the return and lands on the throw, with id still
        // holding the id that was not found; if both views are absent, frame_scanner is named
        // because it is tried first.
        missingId: {
            id = R.id.frame_scanner;
            FrameLayout frameScanner = ViewBindings.findChildViewById(rootView, id);
            if (frameScanner == null) {
                break missingId;
            }

            id = R.id.btn_flash;
            ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
            if (btnFlash == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new ActivityScanQrBinding((ConstraintLayout) rootView, frameScanner, btnFlash);
        }
        // getResourceName turns the int id into its package:type/entry name, so a missing flash
        // button yields a message ending in id/btn_flash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
