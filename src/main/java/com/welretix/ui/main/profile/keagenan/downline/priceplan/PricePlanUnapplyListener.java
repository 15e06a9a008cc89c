package com.welretix.ui.main.profile.keagenan.downline.priceplan;

import android.content.DialogInterface;

import androidx.lifecycle.l_2;

import app.priceplan.PricePlanActivityObserver;

import com.welretix.model.request.downline.UnapplyPricePlanRequest;

import ec.a0_2;

/**
 * Yes-button handler of the unapply confirmation. It sends an unapply request for the activity's
 * downline.
 */
public final class PricePlanUnapplyListener implements DialogInterface.OnClickListener {

    public final PricePlanActivity activity;

    public PricePlanUnapplyListener(PricePlanActivity pricePlanActivity) {
        this.activity = pricePlanActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PricePlanActivity this$0 = this.activity;
        c9.b_2.k("this$0", this$0);
        int noSelection = PricePlanActivity.NO_SELECTION;
        PricePlanViewModel viewModel = this$0.getViewModel();
        String str = this$0.appliedByCode;
        // A missing applying code or token is sent as an empty string, never as null.
        if (str == null) {
            str = "";
        }
        UnapplyPricePlanRequest request = new UnapplyPricePlanRequest(str, this$0.downlineCode);
        String token = this$0.token;
        String tokenOrEmpty = token != null ? token : "";
        com.bumptech.glide.c_2.F(l_2.g(viewModel), a0_2.b, null,
                new PricePlanViewModel$unapplyPricePlan$1(viewModel, request, tokenOrEmpty, null), 2);
        // The result arrives on productResultLiveData, the same stream apply uses, observed with
        // the activity as lifecycle owner.
        this$0.getViewModel().productResultLiveData.e(this$0, new PricePlanActivityObserver(this$0, 1));
    }
}
