/*
 * Handles clicks on the customer list screen, choosing by the action code given at construction:
 * code 0 closes the activity, code 1 shows the add-customer dialog fragment, and any other code
 * opens the credit list screen.
 */
package app.customer.listeners;

import android.content.Intent;
import android.view.View;

import com.welretix.ui.main.dashboard.customer.CustomerAddFragment;
import com.welretix.ui.main.dashboard.customer.CustomerCreditListActivity;
import com.welretix.ui.main.dashboard.customer.CustomerListActivity;

public final class CustomerListClickListener implements View.OnClickListener {
    public final CustomerListActivity activity;
    public final int action;

    public CustomerListClickListener(CustomerListActivity customerListActivity, int i) {
        this.action = i;
        this.activity = customerListActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Each click creates a new fragment instance, and no tag is given to the fragment
                // manager.
                new CustomerAddFragment().show(activity.getSupportFragmentManager(), null);
                return;
            default:
                activity.startActivity(new Intent(activity, CustomerCreditListActivity.class));
                return;
        }
    }
}
