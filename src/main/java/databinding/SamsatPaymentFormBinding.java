/*
 * Wraps the inflated fragment_samsat layout so callers reach its customer id field and check
 * button as typed fields; inflate builds the view and bind looks up both children, failing at once
 * if either is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** Binding of fragment_samsat: the customer id input and its check button. */
public final class SamsatPaymentFormBinding {

    private final ConstraintLayout root;
    public final EditText input;
    public final AppCompatButton button;

    private SamsatPaymentFormBinding(ConstraintLayout root, EditText input, AppCompatButton button) {
        this.root = root;
        this.input = input;
        this.button = button;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static SamsatPaymentFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SamsatPaymentFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the view is added to parent below only when asked;
        // parent, when given, still supplies the layout parameters.
        View view = inflater.inflate(R.layout.fragment_samsat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SamsatPaymentFormBinding bind(View rootView) {
        int id = 0;
        View[] v = new View[2];
        // The order matters: v[0] must be the EditText and v[1] the button, to match the casts in
        // the constructor call below.
        int[] ids = {R.id.edt_customer_id, R.id.btn_check_samsat};
        for (int i = 0; i < ids.length; i++) {
            id = ids[i];
            v[i] = ViewBindings.findChildViewById(rootView, id);
            if (v[i] == null) {
                // Reports only the first id not found, by its resource name. For example, if the
                // input exists but the button does not, the message names btn_check_samsat.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new SamsatPaymentFormBinding((ConstraintLayout) rootView, (EditText) v[0], (AppCompatButton) v[1]);
    }
}
