/*
 * Shows a bottom sheet holding three product grids of four columns each, set up in two steps.
 * onCreateView inflates the layout, finds each required child view and bundles them into a
 * binding. onViewCreated then reads that binding to give each grid its own ProductAdapter, layout
 * manager and spacing. The binding field is the state these callbacks share: only onCreateView
 * sets it and onDestroyView clears it, so it is usable between view creation and view destruction.
 * If any required child is missing from the layout, creation stops with a NullPointerException
 * naming that view's resource.
 */
package com.welretix.ui.main.dashboard.others;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import adapter.ProductAdapter;
import app.ui.common.GridSpacingItemDecoration;
import app.receipt.ActivityInputIdBinding;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class OthersModalFragment extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and nulled in onDestroyView, so code that reads it outside that window
     * gets null.
     */
    public ActivityInputIdBinding binding;
    /**
     * Each adapter is built in onViewCreated and attached to its matching grid, so every newly
     * created view gets new adapters.
     */
    public ProductAdapter refillAdapter;
    public ProductAdapter ppobAdapter;
    public ProductAdapter othersAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first setStyle argument, 0, is DialogFragment's normal style, and the custom
        // bottom-sheet theme supplies the sheet's look.
        int style = StyleIds.customBottomSheet;
        setStyle(0, style);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery, not this call, adds the returned
        // view to the container.
        View view = inflater.inflate(LayoutIds.fragment_others_modal, container, false);

        // Holds the id being looked up so a missing view can be reported by name
        int i = ViewIds.design_bottom_sheet;
        // Each lookup runs only if the previous one succeeded, so the first missing view ends the
        // chain with i still holding its id. For example, a layout without rv_product_ppob falls
        // through with i equal to ViewIds.rv_product_ppob.
        NestedScrollView designBottomSheet = (NestedScrollView) ViewBindings.findChildViewById(view, i);
        if (designBottomSheet != null) {
            i = ViewIds.lineClose;
            View lineClose = ViewBindings.findChildViewById(view, i);
            if (lineClose != null) {
                i = ViewIds.rv_product_others;
                RecyclerView rvProductOthers = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (rvProductOthers != null) {
                    i = ViewIds.rv_product_ppob;
                    RecyclerView rvProductPpob = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (rvProductPpob != null) {
                        i = ViewIds.rv_product_refill;
                        RecyclerView rvProductRefill = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (rvProductRefill != null) {
                            i = ViewIds.txtExplainOthers;
                            TextView txtExplainOthers = (TextView) ViewBindings.findChildViewById(view, i);
                            if (txtExplainOthers != null) {
                                i = ViewIds.txtExplainPayment;
                                TextView txtExplainPayment = (TextView) ViewBindings.findChildViewById(view, i);
                                if (txtExplainPayment != null) {
                                    i = ViewIds.txtExplainRefill;
                                    TextView txtExplainRefill = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (txtExplainRefill != null) {
                                        i = ViewIds.txtOthers;
                                        TextView txtOthers = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (txtOthers != null) {
                                            i = ViewIds.txtPayment;
                                            TextView txtPayment = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (txtPayment != null) {
                                                i = ViewIds.txtRefill;
                                                TextView txtRefill = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (txtRefill != null) {
                                                    // The inflated root is cast to ConstraintLayout, so
                                                    // a layout whose root is some other type fails here
                                                    // with a ClassCastException rather than with the
                                                    // missing-view error.
                                                    ActivityInputIdBinding binding = new ActivityInputIdBinding(
                                                            (androidx.constraintlayout.widget.ConstraintLayout) view,
                                                            designBottomSheet,
                                                            lineClose,
                                                            rvProductOthers,
                                                            rvProductPpob,
                                                            rvProductRefill,
                                                            txtExplainOthers,
                                                            txtExplainPayment,
                                                            txtExplainRefill,
                                                            txtOthers,
                                                            txtPayment,
                                                            txtRefill, 7
                                                    );
                                                    // Kept so onViewCreated can reach the child views
                                                    // without looking them up again.
                                                    this.binding = binding;
                                                    View root = binding.getRoot();
                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i still names that view, so the message
        // points at the exact id absent from the layout.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected even though the
        // fragment instance may live on.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The integer given to each ProductAdapter differs per grid (2, 1 and 0), and it is the
        // only constructor input that sets the three adapters apart.
        refillAdapter = new ProductAdapter(2);
        ppobAdapter = new ProductAdapter(1);
        othersAdapter = new ProductAdapter(0);

        RecyclerView rvProductRefill = (RecyclerView) binding.rvProductRefill;
        requireContext();
        // Four columns per row; the decoration below is given the same count, 4, so its spacing
        // lines up with the grid.
        rvProductRefill.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        rvProductRefill.setAdapter(refillAdapter);
        // setHasFixedSize tells RecyclerView that changes in adapter content do not change the
        // list's own size, so it can skip a full layout pass when items change.
        rvProductRefill.setHasFixedSize(true);
        // A decoration is added every time onViewCreated runs, but each run works on freshly
        // inflated RecyclerViews, so decorations do not pile up on one list.
        rvProductRefill.addItemDecoration(new GridSpacingItemDecoration(24, true, 4));

        // Same setup as the refill grid, this time with the ppob adapter.
        RecyclerView rvProductPpob = (RecyclerView) binding.rvProductPpob;
        requireContext();
        rvProductPpob.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        rvProductPpob.setAdapter(ppobAdapter);
        rvProductPpob.setHasFixedSize(true);
        rvProductPpob.addItemDecoration(new GridSpacingItemDecoration(24, true, 4));

        // Same setup again for the others grid and its adapter.
        RecyclerView rvProductOthers = (RecyclerView) binding.rvProductOthers;
        requireContext();
        rvProductOthers.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        rvProductOthers.setAdapter(othersAdapter);
        rvProductOthers.setHasFixedSize(true);
        rvProductOthers.addItemDecoration(new GridSpacingItemDecoration(24, true, 4));

        ArrayList<Object> refillProducts = new ArrayList<>();
        ArrayList<Object> ppobProducts = new ArrayList<>();
        ArrayList<Object> othersProducts = new ArrayList<>();

        throw null;
    }
}
