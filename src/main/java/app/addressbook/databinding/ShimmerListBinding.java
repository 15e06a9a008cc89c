package app.addressbook.databinding;

import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * getRoot returns whichever view the chosen constructor stored as root.
 */
public final class ShimmerListBinding {
    public final ConstraintLayout root;

    public final Spinner spinner;

    public final RecyclerView list;

    public final ShimmerFrameLayout loadingShimmer;

    /**
     * Stores its first argument as root.
     */
    public ShimmerListBinding(
            ConstraintLayout root,
            Spinner spinner,
            RecyclerView list,
            ShimmerFrameLayout loadingShimmer,
            int layoutType) {
        this.root = root;
        this.spinner = spinner;
        this.list = list;
        this.loadingShimmer = loadingShimmer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Unlike the other constructor, the first argument is ignored and the separate root argument
     * is stored, so getRoot returns that view instead.
     */
    public ShimmerListBinding(ConstraintLayout layout,
            Spinner spinner,
            RecyclerView list,
            ShimmerFrameLayout loadingShimmer,
            ConstraintLayout root,
            int layoutType) {
        this.spinner = spinner;
        this.list = list;
        this.loadingShimmer = loadingShimmer;
        this.root = root;
    }
}
