/*
 * Wraps one CustomerListActivity in a final field so it can be passed around as a single object.
 */
package app.customer.listeners;

import com.welretix.ui.main.dashboard.customer.CustomerListActivity;

public final class CustomerListActivityHolder {
    public final CustomerListActivity activity;

    public CustomerListActivityHolder(CustomerListActivity customerListActivity) {
        this.activity = customerListActivity;
    }
}
