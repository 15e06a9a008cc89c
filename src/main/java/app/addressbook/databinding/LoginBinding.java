/*
 * Holds the image, the button and the username and password fields of a login layout. The
 * constructor copies the views it is handed into the fields of the same names, so each view must
 * already have been found in the inflated layout.
 */
package app.addressbook.databinding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoginBinding {
    public final ImageView image;

    public final AppCompatButton button;

    public final EditText username;

    public final EditText password;

    public LoginBinding(ConstraintLayout layout,
            ImageView image,
            AppCompatButton button,
            EditText username,
            EditText password,
            int layoutType) {
        this.image = image;
        this.button = button;
        this.username = username;
        this.password = password;
    }
}
