package app.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding {

    public final ConstraintLayout root;

    public final ImageView icon;
    public final RecyclerView list;
    public final ShimmerFrameLayout shimmer;

    /** list, under the name the screens' observers read it by. */
    public final RecyclerView recyclerView;
    /** shimmer, under the name the screens' observers read it by. */
    public final ShimmerFrameLayout wrapperShimmer;
    /**
     * The view the list observers switch off while a load runs: the binding's second view (the
     * top bar's button in the layouts bound here).
     */
    public final View searchField;

    /**
     * variant is discarded. root, icon, list and shimmer are kept, stored as passed without null
     * checks.
     */
    public ShimmerBinding(
            ConstraintLayout root,
            ImageView icon,
            RecyclerView list,
            ShimmerFrameLayout shimmer,
            int variant) {
        // variant tidak dipakai di sini
        this.root = root;
        this.icon = icon;
        this.list = list;
        this.shimmer = shimmer;
        this.recyclerView = list;
        this.wrapperShimmer = shimmer;
        this.searchField = icon;
    }

    /**
     * Inflates the product game layout (activity_product_game) without a parent: back button as
     * icon, rv_category as list, rv_selsarix_shimmer as shimmer. topBar and tv_choose_category
     * must be there too; a missing view throws NullPointerException with its resource name.
     */
    public static ShimmerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.activity_product_game, null, false);
        ImageView icon = required(view, ViewIds.btnBack);
        ShimmerFrameLayout shimmer = required(view, ViewIds.rv_selsarix_shimmer);
        RecyclerView list = required(view, ViewIds.rv_category);
        ShimmerBinding.<RelativeLayout>required(view, ViewIds.topBar);
        ShimmerBinding.<TextView>required(view, ViewIds.tv_choose_category);
        return new ShimmerBinding((ConstraintLayout) view, icon, list, shimmer, 0);
    }

    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
