/*
 * Receives MainResponse values from a Kotlin flow and posts each one to one of the customer view
 * model's five LiveData results, chosen by the index fixed at construction. emit forwards to post,
 * which does the routing.
 */
package app.customer.listeners;

import com.welretix.ui.main.dashboard.customer.CustomerViewModel;

import app.response.MainResponse;

public final class CustomerViewModelCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CustomerViewModel model;
    public final int index;

    public CustomerViewModelCollector(CustomerViewModel customerViewModel, int i) {
        this.index = i;
        this.model = customerViewModel;
    }

    public final kotlin.Unit post(MainResponse response) {
        // Index 0 goes to add-customer, 1 to payment credit, 2 to credit list and 3 to customer
        // list; any other value, such as 4 or -1, goes to delete-customer.
        switch (index) {
            case 0:
                ((androidx.lifecycle.MutableLiveData) this.model.getAddCustomerResult()).postValue(response);
                break;
            case 1:
                ((androidx.lifecycle.MutableLiveData) this.model.getPaymentCreditResult()).postValue(response);
                break;
            case 2:
                ((androidx.lifecycle.MutableLiveData) this.model.getCreditListResult()).postValue(response);
                break;
            case 3:
                ((androidx.lifecycle.MutableLiveData) this.model.getListCustomerResult()).postValue(response);
                break;
            default:
                ((androidx.lifecycle.MutableLiveData) this.model.getDeleteCustomerResult()).postValue(response);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a MainResponse.
        // postValue lets the collection run off the main thread.
        post((MainResponse) value);
        return kotlin.Unit.INSTANCE;
    }
}
