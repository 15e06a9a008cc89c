/*
 * Routes clicks on the profit screen by an action code: 0 closes the activity, and any other code
 * opens the date-filter dialog fragment, seeded with the activity's current date filter.
 */
package app.profit.callbacks;

import android.os.Bundle;
import android.view.View;

import com.welretix.ui.main.dashboard.profit.DateObjectClass;
import com.welretix.ui.main.dashboard.profit.ProfitActivity;
import com.welretix.ui.main.dashboard.profit.ProfitFilterDateFragment;

public final class ProfitClickHandler implements View.OnClickListener {
    public final ProfitActivity activity;
    public final int action;

    public ProfitClickHandler(ProfitActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                DateObjectClass dateObjectClass = activity.dateFilter;
                ProfitFilterDateFragment profitFilterDateFragment = new ProfitFilterDateFragment(activity);
                Bundle bundle = new Bundle();
                // The filter object travels as a Parcelable under this key, so the fragment can
                // read it back under the same key.
                bundle.putParcelable("arg_date_format_object_class", dateObjectClass);
                profitFilterDateFragment.setArguments(bundle);
                // Each click creates and shows a new fragment instance on the activity's fragment
                // manager.
                profitFilterDateFragment.show(activity.getSupportFragmentManager(), "");
                break;
        }
    }
}
