package app.addressbook.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * All four constructors fill the same six fields with the same widget types. They differ only in
 * parameter order and the trailing int, so the object is the same whichever one is called. root is
 * the layout's own root, which the screens return as their view; the argument after the button bar
 * (the field wrapper) is found again by its id.
 */
public final class SpinnerFormBinding {
    public final Spinner spinner;

    public final AppCompatButton button;

    public final EditText input;

    public final RelativeLayout panel;

    public final LinearLayout buttonBar;

    public final ConstraintLayout root;

    public SpinnerFormBinding(ConstraintLayout layout,
            Spinner spinner,
            AppCompatButton button,
            EditText input,
            RelativeLayout panel,
            LinearLayout buttonBar,
            ConstraintLayout root) {
        this.spinner = spinner;
        this.button = button;
        this.input = input;
        this.panel = panel;
        this.buttonBar = buttonBar;
        this.root = layout;
    }

    /**
     * Same as the first constructor but with spinner after panel. Swapping argument order selects
     * a different overload, not a different result.
     */
    public SpinnerFormBinding(ConstraintLayout layout,
            AppCompatButton button,
            EditText input,
            RelativeLayout panel,
            Spinner spinner,
            LinearLayout buttonBar,
            ConstraintLayout root) {
        this.button = button;
        this.input = input;
        this.panel = panel;
        this.spinner = spinner;
        this.buttonBar = buttonBar;
        this.root = layout;
    }

    /**
     * layoutType only selects this overload and is otherwise ignored.
     */
    public SpinnerFormBinding(ConstraintLayout layout,
            AppCompatButton button,
            EditText input,
            RelativeLayout panel,
            Spinner spinner,
            LinearLayout buttonBar,
            ConstraintLayout root,
            int layoutType) {
        this.button = button;
        this.input = input;
        this.panel = panel;
        this.spinner = spinner;
        this.buttonBar = buttonBar;
        this.root = layout;
    }

    /**
     * Differs from the previous constructor only by spinner coming before panel.
     */
    public SpinnerFormBinding(ConstraintLayout layout,
            AppCompatButton button,
            EditText input,
            Spinner spinner,
            RelativeLayout panel,
            LinearLayout buttonBar,
            ConstraintLayout root,
            int layoutType) {
        this.button = button;
        this.input = input;
        this.spinner = spinner;
        this.panel = panel;
        this.buttonBar = buttonBar;
        this.root = layout;
    }

    /**
     * The binding of an inflated fragment_gas_pertamina (GasPertaminaFragment): check button,
     * customer-number field, loading indicator, empty state and field wrapper; that layout holds no
     * spinner. A missing view throws with its resource name, as view binding does.
     */
    public static SpinnerFormBinding bind(View view) {
        int id = app.res.ViewIds.btn_check;
        AppCompatButton button = view.findViewById(id);
        if (button != null) {
            id = app.res.ViewIds.edt_customer_id;
            EditText input = view.findViewById(id);
            if (input != null) {
                id = app.res.ViewIds.loadingIndicator;
                RelativeLayout panel = view.findViewById(id);
                if (panel != null) {
                    id = app.res.ViewIds.wrapper_empty_state;
                    LinearLayout buttonBar = view.findViewById(id);
                    if (buttonBar != null) {
                        id = app.res.ViewIds.wrapper_field;
                        ConstraintLayout field = view.findViewById(id);
                        if (field != null) {
                            // root is the inflated layout itself: the fragment returns binding.root
                            // from onCreateView.
                            // The gas form's biller spinner (the other forms bind by hand).
                            Spinner spinner = view.findViewById(app.res.ViewIds.gas_pertamina_list_spinner);
                            return new SpinnerFormBinding((ConstraintLayout) view, spinner, button, input, panel,
                                    buttonBar, (ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
