/*
 * Looks up the sheet's four child views by id and holds them with the root. bind checks each view
 * in turn, and inflate creates the layout and then binds it, so a layout missing any view fails at
 * bind time.
 */
package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/** Binding of fragment_reset_markup, the sheet that resets every downline's markup. */
public final class ResetMarkupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final Button btnCancel;
    public final Button btnReset;
    public final EditText edtMarkup;
    public final ImageView iconClose;

    private ResetMarkupBinding(@NonNull LinearLayout rootView, Button btnCancel, Button btnReset,
            EditText edtMarkup, ImageView iconClose) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnReset = btnReset;
        this.edtMarkup = edtMarkup;
        this.iconClose = iconClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResetMarkupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the layout's own root is returned, then added by hand on
        // request. attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.fragment_reset_markup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResetMarkupBinding bind(@NonNull View rootView) {
        // id always holds the id of the view being looked up, so the exception below names the
        // first view that is missing.
        int id = ViewIds.btn_cancel;
        Button btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = ViewIds.btn_reset;
            Button btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset != null) {
                id = ViewIds.edt_markup;
                EditText edtMarkup = ViewBindings.findChildViewById(rootView, id);
                if (edtMarkup != null) {
                    id = ViewIds.icon_close;
                    ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
                    if (iconClose != null) {
                        // The root must be a LinearLayout, or the cast throws ClassCastException.
                        return new ResetMarkupBinding((LinearLayout) rootView, btnCancel, btnReset, edtMarkup, iconClose);
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name, ending in id/btn_reset when
        // the reset button is the one missing.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
