/*
 * Acts as the confirm-button handler of the unapply dialog. It sends an unapply request, built
 * from the activity's applied-by and downline codes, through the view model with the activity's
 * token. It then makes sure productResultLiveData has an observer so the activity reacts to the
 * result.
 */
package com.welretix.ui.main.profile.keagenan.downline.priceplan;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import app.priceplan.PricePlanActivityObserver;

import com.welretix.model.request.downline.UnapplyPricePlanRequest;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PricePlanUnapplyListener implements DialogInterface.OnClickListener {

    public final PricePlanActivity activity;

    public PricePlanUnapplyListener(PricePlanActivity pricePlanActivity) {
        this.activity = pricePlanActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PricePlanActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int noSelection = PricePlanActivity.NO_SELECTION;
        PricePlanViewModel viewModel = this$0.getViewModel();
        String str = this$0.appliedByCode;
        // Only appliedByCode and the token fall back to empty strings. downlineCode is passed to
        // UnapplyPricePlanRequest as it is, including when it is null.
        if (str == null) {
            str = "";
        }
        UnapplyPricePlanRequest request = new UnapplyPricePlanRequest(str, this$0.downlineCode);
        String token = this$0.token;
        String tokenOrEmpty = token != null ? token : "";
        viewModel.unapplyPricePlan(request, tokenOrEmpty);
        // An observer is attached only if none exists. This differs from the apply path in
        // PricePlanItemClickListener, which removes the activity's observers and then adds a fresh
        // one.
        if (!this$0.getViewModel().productResultLiveData.hasObservers())
        this$0.getViewModel().productResultLiveData.observe(this$0, new PricePlanActivityObserver(this$0, 1));
    }
}
