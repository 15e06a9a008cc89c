/*
 * Shows a product summary in a bottom sheet. onCreateView inflates the summary layout, requires
 * its recycler view and summary text, and keeps them in a binding object until onDestroyView
 * clears it. onViewCreated reads a SummaryAddProduct from the products_summary_key argument and
 * gives the recycler a vertical linear layout. It then sets a CheckoutItemAdapter built from 3 and
 * the summary list. With no arguments or no parcelable, the adapter stays null and the list shows
 * nothing.
 */
package com.welretix.ui.main.profile.keagenan.downline.priceplan.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.adapter.CheckoutItemAdapter;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.spinner.c_2;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class SummaryAddProductFragment extends BottomSheetDialogFragment {

    public c_2 binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, StyleIds.customBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(LayoutIds.fragment_summary_add_product, viewGroup, false);
        // missingId is set before each lookup. If the recycler view is absent, the message names
        // rv_summary_product; if only the text view is absent, it names txtSummary.
        int missingId = ViewIds.rv_summary_product;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, missingId);
        if (recyclerView != null) {
            missingId = ViewIds.txtSummary;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
            if (textView != null) {
                c_2 summaryBinding = new c_2((ConstraintLayout) inflate, recyclerView, textView, 29);
                this.binding = summaryBinding;
                ConstraintLayout root;
                switch (29) {
                    case 28:
                        root = (ConstraintLayout) summaryBinding.o;
                        break;
                    default:
                        root = (ConstraintLayout) summaryBinding.o;
                        break;
                }
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be released. onViewCreated checks it for
        // null before use.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle2 = getArguments();
        CheckoutItemAdapter checkoutItemAdapter = null;
        SummaryAddProduct summaryAddProduct;
        if (bundle2 != null) {
            // getParcelable returns null when the key is absent, and that null case leads to the
            // null adapter set further down.
            summaryAddProduct = (SummaryAddProduct) bundle2.getParcelable("products_summary_key");
        } else {
            summaryAddProduct = null;
        }
        c_2 summaryBinding = this.binding;
        if (summaryBinding != null) {
            RecyclerView recyclerView = (RecyclerView) summaryBinding.p;
            android.content.Context context = requireContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the layout
            // unreversed, so items run from top to bottom.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            if (summaryAddProduct != null) {
                List list = summaryAddProduct.dataSummary;
                if (list != null) {
                    checkoutItemAdapter = new CheckoutItemAdapter(3, list);
                }
            }
            // When the summary argument is missing, a null adapter is set. The recycler then shows
            // an empty list instead of failing.
            recyclerView.setAdapter(checkoutItemAdapter);
        }
    }
}
