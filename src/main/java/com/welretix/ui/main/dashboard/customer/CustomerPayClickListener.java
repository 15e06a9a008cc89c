/*
 * Handles clicks for CustomerPayFragment. Action 0 asks the fragment's CustomerViewModel to pay
 * the selected credit item, and any other action dismisses the dialog.
 */
package com.welretix.ui.main.dashboard.customer;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.welretix.model.request.customer.CustomerPayCreditRequest;
import com.welretix.model.response.customer.CustomerCreditListDataItem;


public final class CustomerPayClickListener implements View.OnClickListener {
    /**
     * 0 triggers the payment; every other value takes the default branch and only dismisses.
     */
    public final int clickAction;
    public final CustomerPayFragment fragment;

    public CustomerPayClickListener(CustomerPayFragment customerPayFragment, int i) {
        this.clickAction = i;
        this.fragment = customerPayFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickAction;
        CustomerPayFragment customerPayFragment = this.fragment;
        switch (i) {
            case 0:
                int payFlag = CustomerPayFragment.DEFAULT_FLAG;
                // The view model is read through the fragment's viewModel holder on each click.
                CustomerViewModel customerViewModel = (CustomerViewModel) customerPayFragment.viewModel.getValue();
                String str = customerPayFragment.savedToken;
                // A shared empty default, used for the token and then again for the user id.
                String str2 = "";
                if (str == null) {
                    str = str2;
                }
                CustomerCreditListDataItem customerCreditListDataItem = customerPayFragment.creditPayItem;
                // Unlike the delete flow, the token goes inside the request and the user id is the
                // separate argument. Both fall back to "" when unset, while a missing credit item
                // gives a null trxId.
                CustomerPayCreditRequest customerPayCreditRequest = new CustomerPayCreditRequest(str, customerCreditListDataItem == null ? null : customerCreditListDataItem.getTrxId());
                String str3 = customerPayFragment.savedUserId;
                if (str3 != null) {
                    str2 = str3;
                }
                customerViewModel.paymentCredit(customerPayCreditRequest, str2);
                return;
            default:
                int cancelFlag = CustomerPayFragment.DEFAULT_FLAG;
                customerPayFragment.dismiss();
                return;
        }
    }
}
