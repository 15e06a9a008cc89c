package app.addressbook.databinding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InputBinding {

    public final ImageView icon;
    public final AppCompatButton button;
    public final EditText input;

    /**
     * root and variant are discarded, and the three widgets are stored as passed.
     */
    public InputBinding(
            ConstraintLayout root,
            ImageView icon,
            AppCompatButton button,
            EditText input,
            int variant) {
        // variant tidak dipakai di sini
        this.icon = icon;
        this.button = button;
        this.input = input;
    }
}
