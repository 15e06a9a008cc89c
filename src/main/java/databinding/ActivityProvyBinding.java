/*
 * Binds layout/activity_provy. inflate inflates it unattached, adds it to the parent only when
 * asked, and passes it to bind. bind requires the back button and the phone field and throws
 * NullPointerException naming the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** Binding of activity_provy: its phone number input. */
public final class ActivityProvyBinding {

    private final ConstraintLayout root;
    public final ImageView btnBack;
    public final EditText phoneNumberInput;

    private ActivityProvyBinding(ConstraintLayout root, ImageView btnBack, EditText phoneNumberInput) {
        this.root = root;
        this.btnBack = btnBack;
        this.phoneNumberInput = phoneNumberInput;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityProvyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProvyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_provy, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityProvyBinding bind(View rootView) {
        int id = 0;
        View[] v = new View[2];
        // edt_phone_number is stored as phoneNumberInput; the index of each id in this array is
        // the index the constructor call casts from.
        int[] ids = {R.id.btnBack, R.id.edt_phone_number};
        for (int i = 0; i < ids.length; i++) {
            id = ids[i];
            v[i] = ViewBindings.findChildViewById(rootView, id);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Throws ClassCastException if the root is not a ConstraintLayout or a found view is of
        // another type.
        return new ActivityProvyBinding((ConstraintLayout) rootView, (ImageView) v[0], (EditText) v[1]);
    }
}
