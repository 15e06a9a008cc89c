/*
 * Shows a bottom sheet for searching products by text. onCreateView inflates the search layout,
 * looks up each required child view and wraps them in a binding object, which is kept until
 * onDestroyView clears it. onViewCreated then wires the close icon, the search field's text
 * watcher and the find button. All three receive this fragment, and the watcher and button also
 * receive the binding. If the layout lacks a required view, creation stops with an exception
 * naming that view.
 */
package com.welretix.ui.main.profile.keagenan.downline.priceplan.product;

import android.os.Bundle;
import android.support.v4.media.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.ui.ClickDispatcher;
import app.click.ClickRouter;
import app.priceplan2.FieldTextWatcher;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.viewbinding.ViewBindings;

public final class SearchProductFragment extends BottomSheetDialogFragment {

    /**
     * The value is assigned in the static block below rather than at its declaration, so Java does
     * not treat it as a compile-time constant, unlike defaultValue.
     */
    public static final int DEFAULT_VALUE;

    /** The same value under the name the shared click dispatcher reads. */
    public static final int defaultValue = 0;

    public c_2 binding;

    public boolean hasSearched;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL. The sheet's look comes from the
        // StyleIds.customBottomSheet theme.
        setStyle(0, StyleIds.customBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(LayoutIds.fragment_search_product, viewGroup, false);
        // The lookups are nested, so the first absent view decides missingId. For example, if the
        // button exists but edt_search_product does not, the exception names edt_search_product
        // and no later lookup runs.
        int missingId;
        Button button = (Button) ViewBindings.findChildViewById(inflate, ViewIds.btn_find_product);
        if (button != null) {
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, ViewIds.edt_search_product);
            if (editText != null) {
                View gapTop = ViewBindings.findChildViewById(inflate, ViewIds.gap_top);
                if (gapTop != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, ViewIds.icon_close);
                    if (imageView != null) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, ViewIds.txtFindProduct);
                        if (textView != null) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, ViewIds.txtNotFound);
                            if (textView2 != null) {
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, ViewIds.txtTitle);
                                if (textView3 != null) {
                                    // The binding is kept for onViewCreated and released in
                                    // onDestroyView. The view returned from its f() call becomes
                                    // this fragment's view.
                                    this.binding = new c_2((ConstraintLayout) inflate, button, editText, gapTop, imageView, textView, textView2, textView3, 10);
                                    return this.binding.f();
                                }
                                missingId = ViewIds.txtTitle;
                            } else {
                                missingId = ViewIds.txtNotFound;
                            }
                        } else {
                            missingId = ViewIds.txtFindProduct;
                        }
                    } else {
                        missingId = ViewIds.icon_close;
                    }
                } else {
                    missingId = ViewIds.gap_top;
                }
            } else {
                missingId = ViewIds.edt_search_product;
            }
        } else {
            missingId = ViewIds.btn_find_product;
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // shows which view was missing instead of a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the views while the fragment object lives on, for example
        // on the back stack. onViewCreated checks for null before using the binding.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            bundle2.getString("mark_up_key");
        }
        Bundle bundle3 = getArguments();
        if (bundle3 != null) {
            bundle3.getString("mark_up_desc_key");
        }
        Bundle bundle4 = getArguments();
        if (bundle4 != null) {
            bundle4.getString("main_mark_up_key");
        }
        c_2 searchProductBinding = this.binding;
        // Listeners are attached only when the binding exists, which is the case after
        // onCreateView has returned normally.
        if (searchProductBinding != null) {
            ((ImageView) searchProductBinding.f).setOnClickListener(new ClickDispatcher(11, this));
            ((EditText) searchProductBinding.d).addTextChangedListener(new FieldTextWatcher(searchProductBinding, 0, this));
            ((Button) searchProductBinding.c).setOnClickListener(new ClickRouter(this, 15, searchProductBinding));
        }
    }
}
