/*
 * Handles a completed PIN entry for EnterPinOnlineStoreActivity. The order id, customer id,
 * transaction type and note are fixed at construction. Once a PIN arrives, they are combined with
 * it into a TransactionRequest, which is passed with the transaction type to the activity view
 * model's transactionPostPaid.
 */
package com.welretix.ui.main.online_store.checkout;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.welretix.model.request.TransactionRequest;


import pin.PinCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class PinEnteredListener implements PinCompleteListener {
   public final EnterPinOnlineStoreActivity activity;
   public final String customerId;
   public final String note;
   public final String orderId;
   public final String transactionType;

   public PinEnteredListener(String orderId, String customerId, String transactionType, String note, EnterPinOnlineStoreActivity activity) {
      this.orderId = orderId;
      this.customerId = customerId;
      this.transactionType = transactionType;
      this.note = note;
      this.activity = activity;
   }

   @Override
   public final void onPinComplete(String it) {
      EnterPinOnlineStoreActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      String orderId = this.orderId;
      // If the order id, customer id or transaction type is null, the PIN is dropped and no
      // request is sent; only a null note is allowed, and it becomes an empty string.
      if (orderId != null) {
         String customerId = this.customerId;
         if (customerId != null) {
            String transactionType = this.transactionType;
            if (transactionType != null) {
               String note = this.note;
               if (note == null) {
                  note = "";
               }

               Intrinsics.checkNotNullExpressionValue(it, "it");
               // The constructor takes customer id, note, order id, then the entered PIN, a
               // different order from this class's constructor, followed by four nulls.
               TransactionRequest request = new TransactionRequest(customerId, note, orderId, it, null, null, null, null);
               // The view model is fetched from the activity at each completion rather than kept
               // in a field.
               CheckoutOSViewModel viewModel = activity.getViewModel();
               viewModel.transactionPostPaid(request, transactionType);
            }
         }
      }
   }
}
