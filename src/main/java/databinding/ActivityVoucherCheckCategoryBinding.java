/*
 * Holds views of activity_voucher_check_category that the caller has already found. The
 * constructor does no lookup and no null check; it stores each view once and sets recyclerView and
 * wrapperShimmer to the same objects as rvCategory and rvSelsarixShimmer.
 */
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/** Merged view binding of activity_voucher_check_category: btnBack, rv_category, rv_selsarix_shimmer (kind 4). */
public final class ActivityVoucherCheckCategoryBinding {
    /**
     * Stored as given and not read in this class; it tags which layout this binding stands for.
     */
    public final int kind;
    public final ConstraintLayout rootView;
    public final ImageView btnBack;
    public final RecyclerView rvCategory;
    public final ShimmerFrameLayout rvSelsarixShimmer;
    /** rvCategory and rvSelsarixShimmer under the names the category-list observer reads. */
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout wrapperShimmer;

    public ActivityVoucherCheckCategoryBinding(ConstraintLayout rootView, ImageView btnBack, RecyclerView rvCategory,
            ShimmerFrameLayout rvSelsarixShimmer, int kind) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.rvCategory = rvCategory;
        this.rvSelsarixShimmer = rvSelsarixShimmer;
        this.recyclerView = rvCategory;
        this.wrapperShimmer = rvSelsarixShimmer;
        this.kind = kind;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
