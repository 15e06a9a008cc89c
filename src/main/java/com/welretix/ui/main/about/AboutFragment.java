/*
 * Shows a full-screen dialog built from a view binding. The binding is set in onCreateView, used
 * in onViewCreated to attach a click listener to the close image, and cleared in onDestroyView.
 */
package com.welretix.ui.main.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import app.res.StyleIds;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.datepicker.k_2;

import app.addressbook.databinding.AboutBinding;

public final class AboutFragment extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;
    public AboutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, used together with the full-screen dialog theme.
        setStyle(0, StyleIds.FullScreenDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = AboutBinding.inflate(inflater, container);
        return (CoordinatorLayout) this.binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view tree; a later
        // onCreateView inflates a new one.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AboutBinding binding = this.binding;
        if (binding != null) {
            View closeImage = binding.closeImage;
            // closeImage is checked for null because the layout may not contain it, and then no
            // listener is attached.
            if (closeImage != null) {
                closeImage.setOnClickListener(new k_2(20, this));
            }
        }
    }
}
