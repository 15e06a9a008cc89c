/*
 * Handles item clicks on the transfer promo screen, choosing behaviour by mode. Mode 0 only copies
 * the footerView text into the activity's pendingBankName. Any other mode also builds a
 * ProductRequest from the activity's promo phone number, the code "#TRANSFERUANG" and that bank
 * name, and asks the activity's view model to fetch product promos with the promo access token.
 */
package com.welretix.ui.products.transfer;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import com.welretix.model.request.ProductRequest;


import app.addressbook.databinding.ScreenBinding;
import com.welretix.databinding.ActivityTransferPromoBinding;

public final class TransferPromoItemClickHandler implements AdapterView.OnItemClickListener {
    /**
     * 0 means store the bank name only; any other value also starts the promo fetch.
     */
    public final int mode;
    public final TransferPromoActivity activity;
    public final ActivityTransferPromoBinding binding;

    public TransferPromoItemClickHandler(TransferPromoActivity operatorViewModel, ActivityTransferPromoBinding responsePemerintah, int broadcastMode) {
        this.mode = broadcastMode;
        this.activity = operatorViewModel;
        this.binding = responsePemerintah;
    }

    /**
     * Position and id are ignored; the choice is read back from footerView's text rather than from
     * the adapter.
     */
    public final void onItemClick(AdapterView adapterView, View view, int accessLevel, long stableId) {
        switch (this.mode) {
            case 0:
                this.activity.pendingBankName = ((AppCompatAutoCompleteTextView) (View) this.binding.footerView).getText().toString();
                break;
            default:
                this.activity.pendingBankName = ((AppCompatAutoCompleteTextView) (View) this.binding.footerView).getText().toString();
                TransferPromoViewModel transferPromoViewModel = this.activity.getViewModel();
                String phoneNumber = this.activity.getPromoPhoneNumber();
                // Null phone number, bank name and token each become "" so the request and the
                // fetch call never receive null.
                if (phoneNumber == null) {
                    phoneNumber = "";
                }
                // Read back from the field just set, so it matches the text copied above.
                String bankName = this.activity.pendingBankName;
                if (bankName == null) {
                    bankName = "";
                }
                ProductRequest productRequest = new ProductRequest(phoneNumber, "#TRANSFERUANG", bankName, null, null, "1", null, null, null, null, null, null, 4056, null);
                String accessToken = this.activity.getPromoAccessToken();
                if (accessToken == null) {
                    accessToken = "";
                }
                transferPromoViewModel.fetchProductPromo(productRequest, accessToken);
                break;
        }
    }
}
