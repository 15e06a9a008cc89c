/*
 * Routes clicks on the crediter screen by an action number fixed at construction. Action 0 closes
 * the screen, and 1 and 2 open a date picker built with 0 or 1. Any other value builds a
 * receivables request from the screen's current id, date range and user id, then asks the view
 * model to load it. The screen owns all of this state and the listener reads it only at click
 * time, so dates chosen earlier in the pickers are the ones sent.
 */
package app.creditnote.click;

import android.view.View;

import com.welretix.model.request.creditnote.PiutangRequest;
import com.welretix.ui.creditnote.CreditNoteViewModel;
import com.welretix.ui.creditnote.crediter.CrediterActivity;
import com.welretix.utils.date.DatePickerFragment;

import kotlin.text.StringsKt;

public final class CrediterClickListener implements View.OnClickListener {
    public final int action;
    public final CrediterActivity activity;

    public CrediterClickListener(CrediterActivity crediterActivity, int action) {
        this.action = action;
        this.activity = crediterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int classInit = CrediterActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            }
            case 1: {
                int classInit = CrediterActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Both pickers share the tag "Date Picker"; only the constructor argument tells
                // them apart.
                new DatePickerFragment(0).show(this.activity.getSupportFragmentManager(), "Date Picker");
                return;
            }
            case 2: {
                int classInit = CrediterActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                new DatePickerFragment(1).show(this.activity.getSupportFragmentManager(), "Date Picker");
                return;
            }
            default: {
                int classInit = CrediterActivity.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                CreditNoteViewModel creditNoteViewModel = this.activity.getViewModel();
                // A null id becomes an empty string, while a null start or end date stays null in
                // the request rather than being replaced.
                String userCode = this.activity.getPiutangId();
                String startDate = this.activity.getDateFrom();
                String endDate = this.activity.getDateTo();
                // dates are sent without the dash separators
                PiutangRequest piutangRequest = new PiutangRequest(userCode == null ? "" : userCode,
                        startDate != null ? StringsKt.replace(startDate, "-", "", false) : null,
                        endDate != null ? StringsKt.replace(endDate, "-", "", false) : null, "");
                String token = this.activity.getUserId();
                // A missing user id is passed to the view model as an empty string, not null.
                creditNoteViewModel.loadPiutang(piutangRequest, token != null ? token : "");
                return;
            }
        }
    }
}
