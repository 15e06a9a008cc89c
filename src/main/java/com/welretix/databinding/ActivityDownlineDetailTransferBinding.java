/*
 * Binds layout activity_downline_detail_transfer to typed fields for a screen with a header bar,
 * two date rows that each hold a text and a picker button, a check button and a result list.
 * Either inflate overload inflates the layout unattached and hands its root to bind. bind looks up
 * eleven required views in a fixed order and throws on the first one that is missing. The private
 * constructor then stores those views and looks up the optional edt_input_dest field on its own.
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

/** View binding for layout activity_downline_detail_transfer, written in the shape view binding generates. */
public final class ActivityDownlineDetailTransferBinding implements ViewBinding {
    /**
     * Kept private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.RelativeLayout topBar;

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.TextView tvHeaderTitle;

    @NonNull
    public final android.widget.LinearLayout dateFrom;

    @NonNull
    public final android.widget.TextView tvOnceDate;

    @NonNull
    public final android.widget.ImageButton btnOnceDate;

    @NonNull
    public final android.widget.LinearLayout dateTo;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.ImageButton btnDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonCheck;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvResult;

    /** The downline number field (edt_input_dest). */
    public final android.widget.EditText edtInputDest;

    /**
     * Private, so instances come only from bind, which has already checked that each view argument
     * is non-null; the constructor stores them without further checks.
     */
    private ActivityDownlineDetailTransferBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.RelativeLayout topBar, @NonNull android.widget.ImageView btnBack, @NonNull android.widget.TextView tvHeaderTitle, @NonNull android.widget.LinearLayout dateFrom, @NonNull android.widget.TextView tvOnceDate, @NonNull android.widget.ImageButton btnOnceDate, @NonNull android.widget.LinearLayout dateTo, @NonNull android.widget.TextView tvDate, @NonNull android.widget.ImageButton btnDate, @NonNull androidx.appcompat.widget.AppCompatButton buttonCheck, @NonNull androidx.recyclerview.widget.RecyclerView rvResult) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.btnBack = btnBack;
        this.tvHeaderTitle = tvHeaderTitle;
        this.dateFrom = dateFrom;
        this.tvOnceDate = tvOnceDate;
        this.btnOnceDate = btnOnceDate;
        this.dateTo = dateTo;
        this.tvDate = tvDate;
        this.btnDate = btnDate;
        this.buttonCheck = buttonCheck;
        this.rvResult = rvResult;
        // Unlike the other fields, this view is not checked in bind. findViewById on the root
        // returns null when the layout has no edt_input_dest, and the field then stays null, so
        // callers must test it before use.
        this.edtInputDest = rootView.findViewById(R.id.edt_input_dest);
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownlineDetailTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until it is added to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownlineDetailTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets parent supply layout params for the root. The view is then
        // attached by hand, so bind always receives the layout's own root rather than the parent.
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_downline_detail_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownlineDetailTransferBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw. The binding is returned only when all eleven lookups succeed.
        missingId: {
            id = R.id.topBar;
            // findChildViewById searches under rootView, and the generic result is cast to the
            // declared type on assignment. A view of another class under this id therefore throws
            // ClassCastException here instead of yielding null.
            android.widget.RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.btnBack;
            android.widget.ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tv_header_title;
            android.widget.TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = R.id.date_from;
            android.widget.LinearLayout dateFrom = ViewBindings.findChildViewById(rootView, id);
            if (dateFrom == null) {
                break missingId;
            }

            id = R.id.tv_once_date;
            android.widget.TextView tvOnceDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOnceDate == null) {
                break missingId;
            }

            id = R.id.btn_once_date;
            android.widget.ImageButton btnOnceDate = ViewBindings.findChildViewById(rootView, id);
            if (btnOnceDate == null) {
                break missingId;
            }

            id = R.id.date_to;
            android.widget.LinearLayout dateTo = ViewBindings.findChildViewById(rootView, id);
            if (dateTo == null) {
                break missingId;
            }

            id = R.id.tv_date;
            android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.btn_date;
            android.widget.ImageButton btnDate = ViewBindings.findChildViewById(rootView, id);
            if (btnDate == null) {
                break missingId;
            }

            id = R.id.button_check;
            androidx.appcompat.widget.AppCompatButton buttonCheck = ViewBindings.findChildViewById(rootView, id);
            if (buttonCheck == null) {
                break missingId;
            }

            id = R.id.rv_result;
            androidx.recyclerview.widget.RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
            if (rvResult == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so a layout whose root has another type
            // fails here with ClassCastException even after every lookup succeeded.
            return new ActivityDownlineDetailTransferBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, topBar, btnBack, tvHeaderTitle, dateFrom, tvOnceDate, btnOnceDate, dateTo, tvDate, btnDate, buttonCheck, rvResult);
        }
        // Reached only through a break, so id still holds the lookup that failed. A missing
        // btn_date, for example, yields a message ending in its full resource name, in the form
        // package:id/btn_date. The local variable can share the label's name because labels have
        // their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
