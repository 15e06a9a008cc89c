/*
 * Handles clicks on the customer credit list screen. The action code fixed at construction picks
 * what a click does: close the activity, open a date picker, or request the credit list.
 */
package app.customer.listeners;

import android.view.View;

import com.welretix.model.request.customer.CustomerListCreditRequest;
import com.welretix.ui.main.dashboard.customer.CustomerCreditListActivity;
import com.welretix.ui.main.dashboard.customer.CustomerViewModel;
import com.welretix.utils.date.DatePickerFragment;

public final class CustomerCreditListClickListener implements View.OnClickListener {
    public final CustomerCreditListActivity activity;
    public final int action;

    public CustomerCreditListClickListener(CustomerCreditListActivity customerCreditListActivity, int i) {
        this.action = i;
        this.activity = customerCreditListActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0, 1 and 2 are matched exactly; any other code, such as 3 or -1, falls to the
        // request branch.
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                new DatePickerFragment(0).show(activity.getSupportFragmentManager(), "Date Picker");
                return;
            case 2:
                new DatePickerFragment(1).show(activity.getSupportFragmentManager(), "Date Picker");
                return;
            default:
                // Builds the credit list request from the activity's user token and its from and
                // to dates, then passes it along with the stored access token. A null token or
                // user token is sent as an empty string.
                CustomerViewModel viewModel = activity.getViewModel();
                String userId = activity.getUserToken();
                CustomerListCreditRequest request = new CustomerListCreditRequest(userId == null ? "" : userId,
                        activity.getDateFrom(), activity.getDateTo());
                String token = activity.sharedPrefDataSource.getAccessToken();
                viewModel.creditList(request, token != null ? token : "");
                return;
        }
    }
}
