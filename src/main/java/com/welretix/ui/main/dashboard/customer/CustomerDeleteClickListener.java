/*
 * Handles clicks for CustomerDeleteFragment. Action 0 asks the fragment's CustomerViewModel to
 * delete the fragment's current customer, and any other action closes the dialog.
 */
package com.welretix.ui.main.dashboard.customer;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.welretix.model.request.customer.CustomerDeleteRequest;
import com.welretix.model.response.customer.CustomerListDataItem;


public final class CustomerDeleteClickListener implements View.OnClickListener {
    /**
     * 0 confirms the delete; every other value falls to the default branch and dismisses the
     * dialog.
     */
    public final int clickAction;
    public final CustomerDeleteFragment fragment;

    public CustomerDeleteClickListener(CustomerDeleteFragment customerDeleteFragment, int i) {
        this.clickAction = i;
        this.fragment = customerDeleteFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickAction;
        CustomerDeleteFragment customerDeleteFragment = this.fragment;
        switch (i) {
            case 0:
                int deleteFlag = CustomerDeleteFragment.DEFAULT_FLAG;
                CustomerViewModel customerViewModel = customerDeleteFragment.customerViewModel();
                CustomerListDataItem customerListDataItem = customerDeleteFragment.customerData;
                // The customer id is null when no customerData is set, and the request is still
                // sent with that null.
                CustomerDeleteRequest customerDeleteRequest = new CustomerDeleteRequest(customerDeleteFragment.userId, customerListDataItem == null ? null : customerListDataItem.getCustomer_id());
                String str = customerDeleteFragment.token;
                // A missing token is passed as an empty string instead of null.
                if (str == null) {
                    str = "";
                }
                customerViewModel.deleteCustomer(customerDeleteRequest, str);
                return;
            default:
                int cancelFlag = CustomerDeleteFragment.DEFAULT_FLAG;
                customerDeleteFragment.dismiss();
                return;
        }
    }
}
