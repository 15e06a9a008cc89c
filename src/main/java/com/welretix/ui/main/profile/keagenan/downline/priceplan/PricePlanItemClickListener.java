/*
 * Handles taps on a price-plan row, with the int type fixed at construction choosing the action.
 * Every branch first requires the adapter's listener, a PricePlanActionHandler, and reaches the
 * activity through it. Type 0 applies the tapped plan, or asks to unapply it if it is the plan
 * already applied. Type 1 opens ProductPricePlanActivity for the plan, and type 2 shows
 * CreatePricePlanFragment with the plan's code and description. Any other type asks for
 * confirmation before deleting.
 */
package com.welretix.ui.main.profile.keagenan.downline.priceplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.addressbook.listeners.CancelClickListener;
import app.priceplan.PricePlanActivityObserver;
import app.priceplan.PricePlanAdapter;

import com.welretix.model.request.downline.ApplyPricePlanRequest;
import com.welretix.model.response.downline.MarkupPlans;
import com.welretix.ui.addressBook.AddressBookActionListener;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.ProductPricePlanActivity;

import kotlinx.coroutines.Dispatchers;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PricePlanItemClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 applies or unapplies, 1 opens the product list, 2 opens the
     * edit sheet, and any other value goes to the delete confirmation.
     */
    public final int type;

    public final PricePlanAdapter adapter;

    public final MarkupPlans pricePlans;

    /**
     * One instance is made per row and action. The adapter and the plan are captured here, so a
     * click can be handled without looking the row up again.
     */
    public PricePlanItemClickListener(PricePlanAdapter pricePlanAdapter, MarkupPlans markupPlans, int type) {
        this.type = type;
        this.adapter = pricePlanAdapter;
        this.pricePlans = markupPlans;
    }

    @Override
    public final void onClick(View view) {
        final MarkupPlans pricePlans = this.pricePlans;
        final PricePlanAdapter this$0 = this.adapter;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(pricePlans, "$pricePlans");
                PricePlanActionHandler pricePlanActionHandler = this$0.listener;
                // If the listener is unset, the Kotlin helper throws an uninitialized-property
                // exception naming onItemClickListener. Because that call already throws, the
                // throw null after it is never reached.
                if (pricePlanActionHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                final String codeMarkup = pricePlans.getMarkupPlanCode();
                Intrinsics.checkNotNullParameter(codeMarkup, "codeMarkup");
                int noSelection = PricePlanActivity.NO_SELECTION;
                final PricePlanActivity pricePlanActivity = pricePlanActionHandler.activity;
                pricePlanActivity.getClass();
                // Tapping the plan that is already applied offers to unapply it.
                if (Intrinsics.areEqual(codeMarkup, pricePlanActivity.appliedMarkupCode)) {
                    // Nothing is sent to the server at this point. Only the positive button's
                    // PricePlanUnapplyListener issues the unapply request, and only once the user
                    // confirms.
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(pricePlanActivity);
                    alertBuilder.setMessage("Apakah anda yakin ingin menanggalkan price plan ini?");
                    PricePlanUnapplyListener unapplyListener = new PricePlanUnapplyListener(pricePlanActivity);
                    alertBuilder.setPositiveButton("Ya", unapplyListener);
                    CancelClickListener cancelListener = new CancelClickListener(2);
                    alertBuilder.setNegativeButton("Tidak", cancelListener);
                    alertBuilder.create().show();
                } else {
                    // In this branch, null applied-by and downline codes become empty strings. For
                    // example, a null downlineCode gives ApplyPricePlanRequest(appliedByCode,
                    // codeMarkup, "").
                    PricePlanViewModel viewModel = pricePlanActivity.getViewModel();
                    String appliedByCode = pricePlanActivity.appliedByCode;
                    String downlineCode = "";
                    if (appliedByCode == null) {
                        appliedByCode = "";
                    }
                    String activityDownlineCode = pricePlanActivity.downlineCode;
                    if (activityDownlineCode != null) {
                        downlineCode = activityDownlineCode;
                    }
                    ApplyPricePlanRequest request = new ApplyPricePlanRequest(appliedByCode, codeMarkup, downlineCode);
                    String token = pricePlanActivity.token;
                    String tokenOrEmpty = token != null ? token : "";
                    viewModel.applyPricePlan(request, tokenOrEmpty);
                    // All observers this activity holds on productResultLiveData are removed
                    // before a new one is added. One observer is left afterwards, so a result is
                    // not handled once per earlier apply.
                    pricePlanActivity.getViewModel().productResultLiveData.removeObservers(pricePlanActivity);
                    pricePlanActivity.getViewModel().productResultLiveData.observe(pricePlanActivity, new PricePlanActivityObserver(pricePlanActivity, 1));
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(pricePlans, "$pricePlans");
                PricePlanActionHandler pricePlanActionHandler2 = this$0.listener;
                if (pricePlanActionHandler2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                PricePlanActivity pricePlanActivity2 = pricePlanActionHandler2.activity;
                // The three extras use the same keys that SearchProductFragment reads from its
                // arguments: mark_up_key, mark_up_desc_key and main_mark_up_key.
                Intent intent = new Intent(pricePlanActivity2, (Class<?>) ProductPricePlanActivity.class);
                intent.putExtra("mark_up_key", pricePlans.getMarkupPlanCode());
                intent.putExtra("mark_up_desc_key", pricePlans.getDescription());
                intent.putExtra("main_mark_up_key", pricePlanActivity2.mainMarkupCode);
                pricePlanActivity2.startActivity(intent);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(pricePlans, "$pricePlans");
                PricePlanActionHandler pricePlanActionHandler3 = this$0.listener;
                if (pricePlanActionHandler3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                int defaultZero = CreatePricePlanFragment.DEFAULT_ZERO;
                String markupPlanCode = pricePlans.getMarkupPlanCode();
                String description = pricePlans.getDescription();
                // The sheet gets the plan code under mark_up_code_key and the description under
                // mark_up_desc_key. The tag "Create Price Plan" identifies the sheet in the
                // activity's support fragment manager.
                CreatePricePlanFragment fragment = new CreatePricePlanFragment();
                Bundle bundle = new Bundle();
                bundle.putString("mark_up_code_key", markupPlanCode);
                bundle.putString("mark_up_desc_key", description);
                fragment.setArguments(bundle);
                fragment.show(pricePlanActionHandler3.activity.getSupportFragmentManager(), "Create Price Plan");
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(pricePlans, "$pricePlans");
                PricePlanActionHandler pricePlanActionHandler4 = this$0.listener;
                if (pricePlanActionHandler4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                final String codeMarkup2 = pricePlans.getMarkupPlanCode();
                Intrinsics.checkNotNullParameter(codeMarkup2, "codeMarkup");
                final PricePlanActivity pricePlanActivity3 = pricePlanActionHandler4.activity;
                AlertDialog.Builder alertBuilder2 = new AlertDialog.Builder(pricePlanActivity3);
                alertBuilder2.setMessage("Apakah anda yakin menghapus price plan ini?");
                // The confirm handler receives the activity and this plan's code. No request is
                // built here, so dismissing the dialog with "Tidak" leaves the plan as it is.
                AddressBookActionListener deleteListener = new AddressBookActionListener(1, pricePlanActivity3, codeMarkup2);
                alertBuilder2.setPositiveButton("Ya", deleteListener);
                CancelClickListener cancelListener2 = new CancelClickListener(1);
                alertBuilder2.setNegativeButton("Tidak", cancelListener2);
                alertBuilder2.create().show();
                return;
        }
    }
}
