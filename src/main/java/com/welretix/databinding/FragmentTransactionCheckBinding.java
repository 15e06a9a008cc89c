/*
 * Inflates or binds the transaction check layout, which has a ConstraintLayout root, a title and
 * two buttons, no and yes. The inflate overloads hand the new root to bind. bind looks up title,
 * no and yes in that order and throws a NullPointerException with the resource name of the first
 * one that is absent. Otherwise it returns a binding whose fields are all set.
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

/** View binding for layout fragment_transaction_check, written in the shape view binding generates. */
public final class FragmentTransactionCheckBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * btnNo and btnYes share the AppCompatButton type, so swapping their ids in bind would still
     * compile and would bind each field to the other button.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnYes;

    /**
     * Private, so only bind builds instances, after all three views were found.
     */
    private FragmentTransactionCheckBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView txtTitle, @NonNull androidx.appcompat.widget.AppCompatButton btnNo, @NonNull androidx.appcompat.widget.AppCompatButton btnYes) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransactionCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is left unattached and without a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps root as the inflated view that
        // bind needs; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_transaction_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionCheckBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        missingId: {
            id = R.id.txtTitle;
            android.widget.TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.btnNo;
            androidx.appcompat.widget.AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnYes;
            androidx.appcompat.widget.AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            // The cast assumes fragment_transaction_check has a ConstraintLayout as its top
            // element.
            return new FragmentTransactionCheckBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, txtTitle, btnNo, btnYes);
        }
        // Only reached through a break, with id holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
