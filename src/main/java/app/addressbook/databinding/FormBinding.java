package app.addressbook.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of an entry form with a city autocomplete field. The layout and layoutType arguments are
 * dropped, and container is the only layout view kept.
 */
public final class FormBinding {
    public final AppCompatAutoCompleteTextView city;

    public final ImageView flag;

    public final AppCompatButton submitButton;

    public final EditText firstName;

    public final EditText lastName;

    public final EditText email;

    public final RelativeLayout container;

    public FormBinding(ConstraintLayout layout,
            AppCompatAutoCompleteTextView city,
            ImageView flag,
            AppCompatButton submitButton,
            EditText firstName,
            EditText lastName,
            EditText email,
            RelativeLayout container,
            int layoutType) {
        this.city = city;
        this.flag = flag;
        this.submitButton = submitButton;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.container = container;
    }
}
