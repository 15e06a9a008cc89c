/*
 * Handles the taps on the commission screen, with the index given at construction choosing the
 * action. 0 closes the activity, 1 and 2 open a date picker, and any other index asks the view
 * model for rebate data and the remaining rebate. That last path reads the date fields the
 * activity holds, so it works with whatever values those fields have at the moment of the tap.
 */
package com.welretix.ui.main.profile.keagenan.commission;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.model.request.ProfileRequest;
import com.welretix.model.request.downline.CheckRebateRequest;
import com.welretix.utils.date.DatePickerFragment;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CommissionClickListener implements View.OnClickListener {
    public final CommissionActivity activity;
    public final int index;

    public CommissionClickListener(CommissionActivity commissionActivity, int i) {
        this.index = i;
        this.activity = commissionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CommissionActivity owner = this.activity;

                int i = CommissionActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Closes the screen; no request is sent.
                owner.finish();
                return;
            case 1:
                CommissionActivity owner2 = this.activity;

                int i2 = CommissionActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                // Both date buttons show a DatePickerFragment under the same tag and differ only
                // in the int passed to it, 0 here and 1 below.
                new DatePickerFragment(0).show(owner2.getSupportFragmentManager(), "Date Picker");
                return;
            case 2:
                CommissionActivity owner3 = this.activity;

                int i3 = CommissionActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                new DatePickerFragment(1).show(owner3.getSupportFragmentManager(), "Date Picker");
                return;
            // Any index above 2 sends both requests using the activity's current date fields.
            default:
                CommissionActivity owner4 = this.activity;

                int i4 = CommissionActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                CommissionViewModel value = (CommissionViewModel) owner4.viewModelLazy.getValue();
                // A null startDate is sent as an empty string, and endDate below is handled the
                // same way.
                String str = owner4.startDate;
                if (str == null) {
                    str = "";
                }
                String str2 = owner4.dateFrom;
                // Every hyphen is removed from dateFrom and dateTo, so "a-b-c" becomes "abc"; a
                // null value stays null and is passed on as null.
                if (str2 != null) {
                    str2 = StringsKt.replace(str2, "-", "", false);
                }
                String str3 = owner4.dateTo;
                if (str3 != null) {
                    str3 = StringsKt.replace(str3, "-", "", false);
                }
                CheckRebateRequest checkRebateRequest = new CheckRebateRequest(str, str2, str3);
                String str4 = owner4.endDate;
                if (str4 == null) {
                    str4 = "";
                }
                // endDate goes in as a separate argument, not inside the request object.
                value.checkRebate(checkRebateRequest, str4);
                CommissionViewModel value2 = (CommissionViewModel) owner4.viewModelLazy.getValue();
                String str5 = owner4.startDate;
                ProfileRequest profileRequest = new ProfileRequest(str5 != null ? str5 : "");
                String str6 = owner4.endDate;
                if (str6 == null) {
                    str6 = "";
                }
                // The second call uses the same startDate and endDate, so both results cover the
                // same dates.
                value2.checkRemainingRebate(profileRequest, str6);
                return;
        }
    }
}
