/*
 * Holds the button, text field, icon and label of an input form, and exposes button, icon and
 * input a second time under the request-balance form's names.
 */
package app.addressbook.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormBinding2 {

    public final AppCompatButton button;
    public final EditText input;
    public final ImageView icon;
    public final TextView label;

    /** The request-balance form's names for button, icon and input. */
    public AppCompatButton btnGenerate;
    public ImageView iconClose;
    public EditText inputNominal;

    public FormBinding2(
            ConstraintLayout root,
            AppCompatButton button,
            EditText input,
            ImageView icon,
            TextView label) {
        this.button = button;
        this.input = input;
        this.icon = icon;
        this.label = label;
        // The aliases point at the same objects as button, icon and input; they are not final, so
        // reassigning one later leaves its counterpart unchanged.
        this.btnGenerate = button;
        this.iconClose = icon;
        this.inputNominal = input;
    }

    /**
     * Differs from the first constructor only in the order of icon and input; the parameter types
     * let Java pick the matching overload from the argument order, and both store the same fields.
     */
    public FormBinding2(
            ConstraintLayout root,
            AppCompatButton button,
            ImageView icon,
            EditText input,
            TextView label) {
        this.button = button;
        this.icon = icon;
        this.input = input;
        this.label = label;
        this.btnGenerate = button;
        this.iconClose = icon;
        this.inputNominal = input;
    }
}
