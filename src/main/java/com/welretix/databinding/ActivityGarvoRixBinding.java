/*
 * Binds the layout activity_nominal_free to typed fields for a screen with a header bar, a
 * destination number field, a nominal field and a product list. Either inflate overload inflates
 * that layout unattached and passes its root to bind. bind checks six views in order, throws on
 * the first missing one and builds the binding. getDestinationInput and getNominalInput return the
 * two input fields under other names for code that reads them through those getters.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/** View binding for layout activity_nominal_free, written in the shape view binding generates. */
public final class ActivityGarvoRixBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.RelativeLayout topBar;

    @NonNull
    public final android.widget.ImageView imgBack;

    @NonNull
    public final android.widget.TextView tvHeaderTitle;

    @NonNull
    public final android.widget.EditText inputNomerPulsa;

    @NonNull
    public final android.widget.EditText inputNominal;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProduct;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActivityGarvoRixBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.RelativeLayout topBar, @NonNull android.widget.ImageView imgBack, @NonNull android.widget.TextView tvHeaderTitle, @NonNull android.widget.EditText inputNomerPulsa, @NonNull android.widget.EditText inputNominal, @NonNull androidx.recyclerview.widget.RecyclerView rvProduct) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.imgBack = imgBack;
        this.tvHeaderTitle = tvHeaderTitle;
        this.inputNomerPulsa = inputNomerPulsa;
        this.inputNominal = inputNominal;
        this.rvProduct = rvProduct;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGarvoRixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGarvoRixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates activity_nominal_free, not a layout named after this class, so bind expects
        // that layout's ids. If attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_nominal_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGarvoRixBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        // A null lookup breaks out of this block and skips the return; the code after it then
        // throws, naming the id that failed.
        missingId: {
            id = R.id.topBar;
            android.widget.RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The back view's id here is imgBack, while the neighbouring ids use snake case such
            // as tv_header_title; each one must match the layout exactly.
            id = R.id.imgBack;
            android.widget.ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.tv_header_title;
            android.widget.TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = R.id.input_nomer_pulsa;
            android.widget.EditText inputNomerPulsa = ViewBindings.findChildViewById(rootView, id);
            if (inputNomerPulsa == null) {
                break missingId;
            }

            id = R.id.input_nominal;
            android.widget.EditText inputNominal = ViewBindings.findChildViewById(rootView, id);
            if (inputNominal == null) {
                break missingId;
            }

            id = R.id.rv_product;
            androidx.recyclerview.widget.RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws ClassCastException for a layout
            // with a different root type.
            return new ActivityGarvoRixBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, topBar, imgBack, tvHeaderTitle, inputNomerPulsa, inputNominal, rvProduct);
        }
        // Runs only after a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The destination number field (input_nomer_pulsa), under the name the row click router reads. */
    public android.widget.EditText getDestinationInput() {
        // Returns the same EditText object as the public field, so text read either way is
        // identical.
        return inputNomerPulsa;
    }

    /** The nominal field (input_nominal), under the name the row click router reads. */
    public android.widget.EditText getNominalInput() {
        // Also the same object as the public inputNominal field, not a copy.
        return inputNominal;
    }
}
