package app.creditnote.credit;

import android.view.View;

import com.welretix.model.request.creditnote.PiutangRequest;
import com.welretix.ui.creditnote.credit.CreditActivity;
import com.welretix.utils.date.DatePickerFragment;

import kotlin.text.StringsKt;

/**
 * Clicks of the credit (hutang) screen: 0 back, 1 "from" date picker, 2 "to" date picker,
 * anything else loads the list for the chosen dates.
 */
public final class CreditClickListener implements View.OnClickListener {
    public final CreditActivity activity;
    public final int action;

    public CreditClickListener(CreditActivity creditActivity, int action) {
        this.activity = creditActivity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The picker's target comes back to onDateSet: 0 sets the start date.
                new DatePickerFragment(0).show(activity.getSupportFragmentManager(), "Date Picker");
                return;
            case 2:
                new DatePickerFragment(1).show(activity.getSupportFragmentManager(), "Date Picker");
                return;
            default: {
                // Dates are sent without the dash separators; a missing token is sent as "".
                String userId = activity.getUserId();
                String dateFrom = activity.getDateFrom();
                String dateTo = activity.getDateTo();
                PiutangRequest request = new PiutangRequest(userId == null ? "" : userId,
                        dateFrom != null ? StringsKt.replace(dateFrom, "-", "", false) : null,
                        dateTo != null ? StringsKt.replace(dateTo, "-", "", false) : null, "");
                String token = activity.getAuthToken();
                activity.getViewModel().getHutang(request, token != null ? token : "");
            }
        }
    }
}
