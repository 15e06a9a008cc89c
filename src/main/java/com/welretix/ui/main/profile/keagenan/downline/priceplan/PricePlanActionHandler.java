package com.welretix.ui.main.profile.keagenan.downline.priceplan;

import androidx.lifecycle.l_2;

import app.priceplan.PricePlanActivityObserver;

import com.welretix.model.request.downline.DeletePricePlanRequest;

import ec.a0_2;

public final class PricePlanActionHandler {

    public final PricePlanActivity activity;

    public PricePlanActionHandler(PricePlanActivity pricePlanActivity) {
        this.activity = pricePlanActivity;
    }

    /**
     * Runs once deletion of codeMarkup is confirmed. The request carries the applying code but no
     * downline code.
     */
    public static void onDeleteConfirmed(PricePlanActivity this$0, String codeMarkup) {
        c9.b_2.k("this$0", this$0);
        c9.b_2.k("$codeMarkup", codeMarkup);
        int noSelection = PricePlanActivity.NO_SELECTION;
        PricePlanViewModel viewModel = this$0.getViewModel();
        String str = this$0.appliedByCode;
        if (str == null) {
            str = "";
        }
        DeletePricePlanRequest request = new DeletePricePlanRequest(str, codeMarkup);
        String token = this$0.token;
        String tokenOrEmpty = token != null ? token : "";
        // Delete results come back on createResultLiveData, not productResultLiveData, and the
        // observer gets 2 instead of 1.
        com.bumptech.glide.c_2.F(l_2.g(viewModel), a0_2.b, null,
                new PricePlanViewModel$deletePricePlan$1(viewModel, request, tokenOrEmpty, null), 2);
        this$0.getViewModel().createResultLiveData.e(this$0, new PricePlanActivityObserver(this$0, 2));
    }
}
