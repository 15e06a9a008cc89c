/*
 * Bottom sheet that shows the ultra voucher detail layout in the customBottomSheet theme. onCreate
 * sets the style, and onCreateView inflates the FrameLayout root and returns it through
 * NoneTrueCheck; no data or listeners are attached afterwards.
 */
package com.welretix.ui.products.voucher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.res.LayoutIds;
import app.res.NoneTrueCheck;
import app.res.StyleIds;

public final class UltraVoucherDetailFragment extends BottomSheetDialogFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the custom theme is applied on top of it, and it
        // must be set before the dialog is created.
        this.setStyle(0, StyleIds.customBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the dialog machinery attaches the view itself.
        View view = inflater.inflate(LayoutIds.fragment_ultra_voucher_detail, container, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root is passed through NoneTrueCheck and its delegate is returned as the fragment's
        // view.
        return (FrameLayout) new NoneTrueCheck(4, (FrameLayout) view).delegate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Left empty, so the sheet shows only the static inflated layout.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
