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

    public DateFilterBinding(View root, EditText startDateEdit, EditText endDateEdit, CheckBox customCheck) {
        this.root = root;
        this.startDateEdit = startDateEdit;
        this.endDateEdit = endDateEdit;
        this.customCheck = customCheck;
    }

    public View getRoot() {
        return root;
    }
}
