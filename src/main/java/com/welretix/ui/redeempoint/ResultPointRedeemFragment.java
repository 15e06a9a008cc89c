/*
 * Full-screen dialog showing the outcome of a point redemption. onCreateView binds the layout to a
 * HistoryTopUpBinding. onViewCreated reads the redeem response, the entered points and the balance
 * before redemption from the arguments. It then wires the close button and writes one message
 * combining the three values. The two balances are formatted differently: the earlier one with
 * locale digit grouping, the current one as plain digits.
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
import com.welretix.model.response.pointredeem.PointOpenRedeemResponse;

import app.res.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;

import java.text.NumberFormat;

import bindings.HistoryTopUpBinding;

import app.voucher.ui.VoucherClickListener;

public final class ResultPointRedeemFragment extends DialogFragment {
    public static final int DEFAULT_STYLE = 0;
    /** Always 0; read by the shared resource observer. */
    public static final int INITIAL_VALUE = 0;
    /**
     * Set in onCreateView; onViewCreated uses it without a null check, so it must run after
     * onCreateView.
     */
    public HistoryTopUpBinding binding;
    /**
     * getDouble returns 0.0 for a missing key, so this is null only when the fragment has no
     * arguments.
     */
    public Double balanceBefore;
    /**
     * Null without arguments or when point_input_key is missing; the message then receives null
     * for that slot.
     */
    public String pointInput;
    public PointOpenRedeemResponse redeemResponse;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, StyleIds.FullScreenDialog);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(app.res.LayoutIds.fragment_result_point_redeem, viewGroup, false);
        int viewId = ViewIds.btn_close;
        // viewId follows each lookup, so the exception names the first view not found.
        AppCompatButton closeButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, viewId);
        if (closeButton != null) {
            viewId = ViewIds.iv_dialog;
            ImageView dialogImage = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
            if (dialogImage != null) {
                viewId = ViewIds.tvMessage;
                TextView messageView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                if (messageView != null) {
                    viewId = ViewIds.tvTitle;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (titleView != null) {
                        this.binding = new HistoryTopUpBinding((CardView) inflate, closeButton, dialogImage, messageView, titleView, 5);
                        CardView root = this.binding.getRoot();
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // All three values come from the same arguments bundle, each read through its own
        // getArguments call.
        this.redeemResponse = bundle != null ? (PointOpenRedeemResponse) bundle.getParcelable("response_key") : null;
        BaseBundle bundle2 = getArguments();
        this.pointInput = bundle2 != null ? bundle2.getString("point_input_key") : null;
        BaseBundle bundle3 = getArguments();
        this.balanceBefore = bundle3 != null ? Double.valueOf(bundle3.getDouble("balance_pre_key")) : null;
        HistoryTopUpBinding historyTopUpBinding = this.binding;
        ((AppCompatButton) historyTopUpBinding.closeButton).setOnClickListener(new VoucherClickListener(16, this));
        // The balance before is cast to int, which drops the fraction and clamps values beyond the
        // int range, then grouped by the default locale. For example, 1234567.89 becomes "Rp.
        // 1,234,567" in an English locale. The current balance is appended ungrouped, so 5000
        // shows as "Rp. 5000", and a null balance leaves its slot empty.
        Integer currentBalance = redeemResponse != null ? redeemResponse.getCurrentBalance() : null;
        ((TextView) historyTopUpBinding.infoText).setText(getString(StringIds.result_redeem_point_info, pointInput, balanceBefore == null ? "" : "Rp. " + NumberFormat.getIntegerInstance().format(Integer.valueOf((int) balanceBefore.doubleValue())), currentBalance != null ? new StringBuilder("Rp. ").append(currentBalance).toString() : ""));
    }
}
