/*
 * Builds the screen shown after a postpaid bill payment. It inflates the result layout, checks
 * that each required child view exists, and wraps those views in a binding object whose root
 * becomes the content view. The payment response arrives as a parcelable intent extra. Its bill
 * info string is split into a headline and a list of detail rows fed to a RecyclerView adapter. If
 * any required view is missing, onCreate throws before anything is shown.
 */
package com.welretix.ui.checkout;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.l3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.spinner.Attachable;

import app.checkout.adapter.BillPaymentAdapter;

import app.res.LayoutIds;
import app.res.ViewIds;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.datepicker.k_2;
import com.welretix.model.response.BillDataPayTrx;
import com.welretix.model.response.TransactionPostPaidResponse;

import kotlin.text.StringsKt;

import java.util.List;

public final class BillPaymentResultActivity extends Attachable {

    /**
     * Assigned in onCreate only after all six view lookups succeed; if onCreate throws it stays
     * null.
     */
    public l3_2 binding;

    public static final int DEFAULT_STATE = 0;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and left unattached, so the hierarchy becomes visible only
        // through setContentView below.
        View root = getLayoutInflater().inflate(LayoutIds.activity_bill_payment_result, null, false);

        // Each required view is looked up in turn; the id of the first missing one is reported below.
        int viewId = ViewIds.btn_goTo_history;
        AppCompatButton historyButton = (AppCompatButton) ViewBindings.findChildViewById(root, viewId);
        if (historyButton != null) {
            viewId = ViewIds.rv_detail_trx;
            RecyclerView detailList = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
            if (detailList != null) {
                viewId = ViewIds.tv_info;
                TextView infoText = (TextView) ViewBindings.findChildViewById(root, viewId);
                if (infoText != null) {
                    viewId = ViewIds.tv_status_trx;
                    TextView statusTrxText = (TextView) ViewBindings.findChildViewById(root, viewId);
                    if (statusTrxText != null) {
                        viewId = ViewIds.txtHeader;
                        TextView headerText = (TextView) ViewBindings.findChildViewById(root, viewId);
                        if (headerText != null) {
                            viewId = ViewIds.txtStatus;
                            TextView statusText = (TextView) ViewBindings.findChildViewById(root, viewId);
                            if (statusText != null) {
                                // Reached only when all six lookups returned non-null; the root
                                // cast to ConstraintLayout throws ClassCastException if the
                                // layout's root is another view type.
                                binding = new l3_2((ViewGroup) (ConstraintLayout) root, (View) historyButton,
                                        (View) infoText, detailList, (View) statusTrxText, (View) headerText,
                                        (View) statusText, 2);
                                setContentView(binding.b());

                                // Null when the launching intent has no such extra; all response
                                // handling is then skipped, but the click listener is still set.
                                TransactionPostPaidResponse transactionResponse = getIntent().getParcelableExtra(
                                    "key_result_response");

                                Log.d("bray", "onCreate: " + transactionResponse);

                                ((AppCompatButton) binding.c).setOnClickListener(new k_2(7, this));

                                if(transactionResponse != null) {
                                    final String contentSeparator = "||";
                                    final String detailSeparator = "|";

                                    List<String> contents = null;
                                    List<String> details = null;

                                    BillDataPayTrx billData = transactionResponse.getBillData();

                                    if (billData != null) {
                                        String info = billData.getInfo();

                                        if(info != null) {
                                            // Splits on the literal two-character separator,
                                            // case-sensitive and with no limit; for example, info
                                            // "Paid||A|B|C" gives ["Paid", "A|B|C"], and any
                                            // segment after the second is never read.
                                            contents = StringsKt.split(info, new String[] { contentSeparator }, false, 0);
                                        }
                                    }

                                    // When the bill data or its info is null, contents stays null,
                                    // so neither the text nor the list is set.
                                    if(transactionResponse.getBillData() != null) {

                                        if (contents != null && !contents.isEmpty()) {
                                            ((TextView) binding.d).setText(contents.get(0));

                                            ((RecyclerView) binding.e).setLayoutManager(new LinearLayoutManager(this));
                                            // An info string without "||" yields a single segment,
                                            // so the list gets a layout manager but no adapter and
                                            // shows nothing.
                                            if (contents.size() > 1) {
                                                // Continuing the example, "A|B|C" becomes the three
                                                // adapter rows "A", "B" and "C".
                                                details = StringsKt.split(contents.get(1),
                                                    new String[] { detailSeparator }, false, 0);
                                                ((RecyclerView) binding.e).setAdapter(new BillPaymentAdapter(details));
                                            }
                                        }
                                    }


                                }
                                // Returning here skips the missing-view error, which is reached
                                // only when a lookup failed.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the id of the lookup that returned null, so its resource name
        // identifies the missing view.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
