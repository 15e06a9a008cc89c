/*
 * Full-screen dialog that reports the result of a point calculation. onCreateView binds the layout
 * to a DialogBinding. onViewCreated reads the PointOpenCalcResponse and the current point count
 * from the arguments, formats the redeem total and quantity into the title, and wires both buttons
 * to ResultCalculatePointClickListener with 0 or 1. onViewCreated uses binding without a null
 * check, so it depends on onCreateView having set it first.
 */
package com.welretix.ui.redeempoint;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import com.welretix.model.response.pointredeem.PointOpenCalcResponse;

import app.redeem.ResultCalculatePointClickListener;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.addressbook.databinding.DialogBinding;

public final class ResultCalculatePointFragment extends DialogFragment {
    public static final int CLASS_INIT = 0;
    public static final int DEFAULT_STYLE = 0;
    /** Always 0; read by the shared resource observer. */
    public static final int INITIAL_VALUE = 0;
    public DialogBinding binding;
    /**
     * Null when there are no arguments or no calc_key entry.
     */
    public PointOpenCalcResponse calcResponse;
    /**
     * getInt falls back to 0 when the key is absent, so this is null only when the fragment has no
     * arguments at all.
     */
    public Integer currentPoint;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, StyleIds.FullScreenDialog);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // viewId follows each lookup, so the thrown message names the first view not found.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_result_calculate_point, viewGroup, false);
        int viewId = ViewIds.btn_cancel;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, viewId);
        if (appCompatButton != null) {
            viewId = ViewIds.btn_redeem_point;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, viewId);
            if (appCompatButton2 != null) {
                viewId = ViewIds.iv_dialog;
                // The image is only checked for presence; it is not stored in the binding.
                if (((ImageView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                    viewId = ViewIds.tvMessage;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (textView != null) {
                        viewId = ViewIds.tvTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                        if (textView2 != null) {
                            // The layout root must be a CardView for this cast.
                            this.binding = new DialogBinding((CardView) inflate, appCompatButton, appCompatButton2, textView, textView2, 5);
                            return inflate;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        this.calcResponse = bundle != null ? (PointOpenCalcResponse) bundle.getParcelable("calc_key") : null;
        BaseBundle bundle2 = getArguments();
        this.currentPoint = bundle2 != null ? Integer.valueOf(bundle2.getInt("current_point_key", 0)) : null;
        DialogBinding dialogBinding = this.binding;
        PointOpenCalcResponse pointOpenCalcResponse = this.calcResponse;
        String totalRedeem;
        // totalRedeem arrives as a string and must hold a decimal integer; parseInt throws
        // NumberFormatException on anything else. A missing response or total leaves the value
        // null instead.
        Integer totalRedeemValue = (pointOpenCalcResponse == null || (totalRedeem = pointOpenCalcResponse.getTotalRedeem()) == null) ? null : Integer.parseInt(totalRedeem);
        // No digit grouping is applied, so a total of "15000" shows as "Rp. 15000". A null total
        // becomes an empty string, and a missing response passes null as the quantity argument.
        dialogBinding.titleText.setText(getString(StringIds.result_calculate_point_info, totalRedeemValue == null ? "" : new StringBuilder("Rp. ").append(totalRedeemValue).toString(), pointOpenCalcResponse != null ? pointOpenCalcResponse.getQty() : null));
        // Both listeners hold this fragment and differ only in the integer argument.
        dialogBinding.negativeButton.setOnClickListener(new ResultCalculatePointClickListener(this, 0));
        dialogBinding.positiveButton.setOnClickListener(new ResultCalculatePointClickListener(this, 1));
    }
}
