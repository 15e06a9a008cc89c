package app.customer.adapters;

import android.os.Bundle;
import android.view.View;

import adapter.MultiItemAdapter;
import app.customer.listeners.CustomerListActivityHolder;

import com.welretix.model.response.customer.CustomerListDataItem;
import com.welretix.ui.main.dashboard.customer.CustomerDeleteFragment;

/**
 * Clicks on a customer row (MultiItemAdapter view type 2): action 0 is the row itself, action 1 the
 * delete icon, which opens CustomerDeleteFragment for the customer (data_customer_key) on the list
 * screen the adapter's callback holds.
 */
public final class CustomerClickListener implements View.OnClickListener {
    public final MultiItemAdapter adapter;
    public final CustomerListDataItem item;
    public final int action;

    public CustomerClickListener(MultiItemAdapter adapter, CustomerListDataItem item, int action) {
        this.adapter = adapter;
        this.item = item;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The code gives the row itself no action of its own.
                return;
            default:
                CustomerListActivityHolder holder = (CustomerListActivityHolder) adapter.callB;
                CustomerDeleteFragment fragment = new CustomerDeleteFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data_customer_key", item);
                fragment.setArguments(bundle);
                fragment.show(holder.activity.getSupportFragmentManager(), null);
                return;
        }
    }
}
