/*
 * Handles clicks on the downline mutation check screen, choosing what to do by the action code
 * given at construction. Action 0 closes the activity, actions 1 and 2 open a date picker, and any
 * other value asks the activity's DownlineViewModel for the mutation list. That request is built
 * from the activity's phone, date range, downline number and token. The listener keeps only the
 * action and the activity and reads those fields at click time, so dates are sent only if a picker
 * has set them before the check button is tapped.
 */
package app.downline;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welretix.model.request.downline.DownlineMutationCheckRequest;
import com.welretix.ui.main.profile.keagenan.downline.DownlineViewModel;
import com.welretix.ui.main.profile.keagenan.downline.others.checkmutation.CheckDownlineMutationActivity;
import com.welretix.utils.date.DatePickerFragment;

import kotlin.text.StringsKt;

public final class CheckDownlineMutationClickListener implements View.OnClickListener {
    public final int action;
    public final CheckDownlineMutationActivity activity;

    public CheckDownlineMutationClickListener(CheckDownlineMutationActivity checkDownlineMutationActivity, int action) {
        this.action = action;
        this.activity = checkDownlineMutationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int unused = CheckDownlineMutationActivity.DEFAULT_INDEX;
                this.activity.finish();
                return;
            }

            case 1: {
                int unused = CheckDownlineMutationActivity.DEFAULT_INDEX;
                // Actions 1 and 2 differ only in the int passed to DatePickerFragment; both show
                // it under the same tag.
                DatePickerFragment datePickerFragment = new DatePickerFragment(1);
                final FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                datePickerFragment.show(fragmentManager, "Date Picker");
                return;
            }

            case 2: {
                int unused = CheckDownlineMutationActivity.DEFAULT_INDEX;
                DatePickerFragment datePickerFragment2 = new DatePickerFragment(0);
                FragmentManager fragmentManager2 = this.activity.getSupportFragmentManager();
                datePickerFragment2.show(fragmentManager2, "Date Picker");
                return;
            }

            default: {
                int unused = CheckDownlineMutationActivity.DEFAULT_INDEX;
                ((DownlineViewModel) this.activity.viewModel.getValue()).getDownlineMutation(new DownlineMutationCheckRequest(this.activity.userPhone == null ? "" : this.activity.userPhone, this.activity.dateFrom != null ? StringsKt.replace(this.activity.dateFrom, "-", "", false) : null, this.activity.dateTo != null ? StringsKt.replace(this.activity.dateTo, "-", "", false) : null, this.activity.downlinePhoneNumber), this.activity.token != null ? this.activity.token : "");
                return;
            }
        }
    }
}
