package app.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InputBinding {

    public final ImageView icon;
    public final AppCompatButton button;
    public final EditText input;

    /** The inflated layout (activity_isimple, activity_rita or activity_vallevo). */
    public ConstraintLayout root;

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
        this.root = root;
    }

    /**
     * Inflates one of the phone-number entry layouts (activity_isimple, activity_rita,
     * activity_vallevo: the same views under the same ids) and binds it as RitaActivity does: back
     * button, check button and number field, with the loading indicator, top bar and labels
     * required as well. A missing view throws with its resource name.
     */
    public static InputBinding inflate(LayoutInflater inflater, int layoutId) {
        View view = inflater.inflate(layoutId, null, false);
        int id = app.res.ViewIds.btn_back;
        ImageView icon = view.findViewById(id);
        if (icon != null) {
            id = app.res.ViewIds.btn_check_category;
            AppCompatButton button = view.findViewById(id);
            if (button != null) {
                id = app.res.ViewIds.edt_phone_number;
                EditText input = view.findViewById(id);
                if (input != null) {
                    id = app.res.ViewIds.loadingIndicator;
                    if (view.<RelativeLayout>findViewById(id) != null) {
                        id = app.res.ViewIds.topBar;
                        if (view.<RelativeLayout>findViewById(id) != null) {
                            id = app.res.ViewIds.tv_number_pembayaran;
                            if (view.<TextView>findViewById(id) != null) {
                                id = app.res.ViewIds.txtNoPhone;
                                if (view.<TextView>findViewById(id) != null) {
                                    return new InputBinding((ConstraintLayout) view, icon, button, input, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
