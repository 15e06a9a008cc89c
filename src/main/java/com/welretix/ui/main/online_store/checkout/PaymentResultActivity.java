/*
 * Shows the result of a post-paid payment. It first builds the view binding by finding every
 * required child view and throws if any is missing. It then wires the history button and reads a
 * TransactionPostPaidResponse from the intent extra "KEY_TRANSACTION_RESPONSE". The bill's info
 * string is split on "||": the first part becomes the status text, and the second part, split on
 * "|", fills a BillPaymentAdapter list. Without the extra, bill data or info, the views stay as
 * laid out.
 */
package com.welretix.ui.main.online_store.checkout;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.adapter.BillPaymentAdapter;

import app.ui.spinner.Attachable;

import app.checkout.ui.ClickDispatcher;

import androidx.viewbinding.ViewBindings;
import com.welretix.model.response.BillDataPayTrx;
import com.welretix.model.response.TransactionPostPaidResponse;

import app.addressbook.databinding.MultiLayoutBinding2;

import app.res.LayoutIds;
import app.res.ViewIds;

import java.util.List;
import kotlin.text.StringsKt;

public final class PaymentResultActivity extends Attachable {
   public static final int INITIAL_VALUE;
   public MultiLayoutBinding2 binding;

   static {
      INITIAL_VALUE = 0;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated with no parent and attachToRoot false, because setContentView attaches the root
      // below.
      View view = this.getLayoutInflater().inflate(LayoutIds.activity_payment_result, null, false);
      // id is reassigned before each lookup, so the final exception names the first view the
      // layout lacks.
      int id = ViewIds.btn_go_history;
      Button btnGoHistory = (Button)ViewBindings.findChildViewById(view, id);
      if (btnGoHistory != null) {
         id = ViewIds.constraintLayout;
         ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
         if (constraintLayout != null) {
            id = ViewIds.linearLayout13;
            RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
            if (relativeLayout != null) {
               id = ViewIds.loading_checkout;
               ProgressBar loadingCheckout = (ProgressBar)ViewBindings.findChildViewById(view, id);
               if (loadingCheckout != null) {
                  id = ViewIds.rv_detail_trx;
                  RecyclerView rvDetailTrx = (RecyclerView)ViewBindings.findChildViewById(view, id);
                  if (rvDetailTrx != null) {
                     id = ViewIds.tv_detailtrx_status;
                     TextView tvDetailtrxStatus = (TextView)ViewBindings.findChildViewById(view, id);
                     if (tvDetailtrxStatus != null) {
                        id = ViewIds.tv_info;
                        TextView tvInfo = (TextView)ViewBindings.findChildViewById(view, id);
                        if (tvInfo != null) {
                           id = ViewIds.view3;
                           View view3 = ViewBindings.findChildViewById(view, id);
                           if (view3 != null) {
                              // The root view is cast to ConstraintLayout, so the layout's top
                              // element must be one.
                              this.binding = new MultiLayoutBinding2((ConstraintLayout)view, btnGoHistory, constraintLayout, relativeLayout, loadingCheckout, rvDetailTrx, tvDetailtrxStatus, tvInfo, view3);
                              this.setContentView(this.binding.getRoot());
                              MultiLayoutBinding2 resultBinding = this.binding;
                              if (resultBinding != null) {
                                 ((Button)resultBinding.actionView).setOnClickListener(new ClickDispatcher(1, this));
                                 TransactionPostPaidResponse transactionResponse = (TransactionPostPaidResponse)this.getIntent().getParcelableExtra("KEY_TRANSACTION_RESPONSE");
                                 // getParcelableExtra returns null when the extra is absent; the
                                 // result views are then left unfilled.
                                 if (transactionResponse != null) {
                                    List parts = null;
                                    BillDataPayTrx billData = transactionResponse.getBillData();
                                    if (billData != null) {
                                       String info = billData.getInfo();
                                       if (info != null) {
                                          // Kotlin split with ignoreCase false and limit 0,
                                          // meaning no limit: "Paid||Name:A|Amount:10" gives
                                          // ["Paid", "Name:A|Amount:10"].
                                          parts = StringsKt.split(info, new String[]{"||"}, false, 0);
                                       }
                                    }

                                    boolean hasInfo = false;
                                    // parts is non-null only when bill data and info were present;
                                    // an empty info string still splits to [""], so it counts as
                                    // info and shows an empty status.
                                    if (transactionResponse.getBillData() != null && parts != null && !parts.isEmpty()) {
                                       hasInfo = true;
                                    }

                                    if (hasInfo) {
                                       ((TextView)resultBinding.secondaryText).setText((CharSequence)parts.get(0));
                                       RecyclerView detailList = (RecyclerView)resultBinding.viewContent;
                                       // The layout manager is set whenever there is info, even if
                                       // no second part exists and the list gets no adapter.
                                       detailList.setLayoutManager(new LinearLayoutManager(this));
                                       // Only the second part feeds the list: "A||x|y||C" lists
                                       // ["x", "y"], and "C" is never shown.
                                       if (parts.size() > 1) {
                                          detailList.setAdapter(new BillPaymentAdapter(StringsKt.split((CharSequence)parts.get(1), new String[]{"|"}, false, 0)));
                                       }
                                    }
                                 }
                              }

                              // Reached only when every lookup succeeded; any null lookup falls
                              // through to the throw.
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }
}
