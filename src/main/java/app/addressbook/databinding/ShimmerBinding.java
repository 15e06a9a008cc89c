package app.addressbook.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding {

    public final ImageView icon;
    public final RecyclerView list;
    public final ShimmerFrameLayout shimmer;

    /**
     * root and variant are discarded. Only icon, list and shimmer are kept, stored as passed
     * without null checks.
     */
    public ShimmerBinding(
            ConstraintLayout root,
            ImageView icon,
            RecyclerView list,
            ShimmerFrameLayout shimmer,
            int variant) {
        // variant tidak dipakai di sini
        this.icon = icon;
        this.list = list;
        this.shimmer = shimmer;
    }
}
