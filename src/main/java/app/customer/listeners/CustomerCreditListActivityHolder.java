/*
 * Holds a single final reference to a CustomerCreditListActivity so other code can reach that
 * activity through this one object.
 */
package app.customer.listeners;

import com.welretix.ui.main.dashboard.customer.CustomerCreditListActivity;

public final class CustomerCreditListActivityHolder {
    public final CustomerCreditListActivity activity;

    public CustomerCreditListActivityHolder(CustomerCreditListActivity customerCreditListActivity) {
        this.activity = customerCreditListActivity;
    }
}
