package app.addressbook.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

/** The profit date filter's views: the typed start and end dates and the custom-range box. */
public final class DateFilterBinding {
    private final View root;

    public final EditText startDateEdit;

    public final EditText endDateEdit;

    public final CheckBox customCheck;

    /** The preset ranges: the last week and the last 14 days (null in a form without them). */
    public final CheckBox lastWeekCheck;

    public final CheckBox last14Check;

    public DateFilterBinding(View root, EditText startDateEdit, EditText endDateEdit, CheckBox customCheck) {
        this.root = root;
        this.startDateEdit = startDateEdit;
        this.endDateEdit = endDateEdit;
        this.customCheck = customCheck;
        this.lastWeekCheck = null;
        this.last14Check = null;
    }

    /** The form with the preset ranges (last week, last 14 days) beside the custom one. */
    public DateFilterBinding(View root, EditText startDateEdit, EditText endDateEdit, CheckBox customCheck,
            CheckBox lastWeekCheck, CheckBox last14Check) {
        this.root = root;
        this.startDateEdit = startDateEdit;
        this.endDateEdit = endDateEdit;
        this.customCheck = customCheck;
        this.lastWeekCheck = lastWeekCheck;
        this.last14Check = last14Check;
    }

    public View getRoot() {
        return root;
    }
}
