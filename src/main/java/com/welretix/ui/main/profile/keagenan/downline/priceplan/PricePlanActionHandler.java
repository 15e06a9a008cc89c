/*
 * Holds the price-plan activity for the list adapter and runs the step that follows a confirmed
 * delete. It builds a delete request from the activity's applied-by code and the chosen plan code,
 * sends it with the activity's token through the view model, and then makes sure
 * createResultLiveData is observed.
 */
package com.welretix.ui.main.profile.keagenan.downline.priceplan;

import androidx.lifecycle.ViewModelKt;

import app.priceplan.PricePlanActivityObserver;

import com.welretix.model.request.downline.DeletePricePlanRequest;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PricePlanActionHandler {

    public final PricePlanActivity activity;

    public PricePlanActionHandler(PricePlanActivity pricePlanActivity) {
        this.activity = pricePlanActivity;
    }

    public static void onDeleteConfirmed(PricePlanActivity this$0, String codeMarkup) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(codeMarkup, "$codeMarkup");
        int noSelection = PricePlanActivity.NO_SELECTION;
        PricePlanViewModel viewModel = this$0.getViewModel();
        String str = this$0.appliedByCode;
        // A missing applied-by code or token becomes an empty string, so the request and the
        // view-model call never receive null for them.
        if (str == null) {
            str = "";
        }
        DeletePricePlanRequest request = new DeletePricePlanRequest(str, codeMarkup);
        String token = this$0.token;
        String tokenOrEmpty = token != null ? token : "";
        viewModel.deletePricePlan(request, tokenOrEmpty);
        // An observer is added only when none is registered, so repeated deletes do not stack
        // observers that would each react to the same result.
        if (!this$0.getViewModel().createResultLiveData.hasObservers())
        this$0.getViewModel().createResultLiveData.observe(this$0, new PricePlanActivityObserver(this$0, 2));
    }
}
