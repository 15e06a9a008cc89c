package app.addressbook.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ContentBinding {

    public final ImageView icon;

    public final RecyclerView recycler;

    public final TextView title;

    public final ShimmerFrameLayout shimmer;

    public final LinearLayout content;

    public final RelativeLayout layout;


    /**
     * root and variant are discarded. The parameters put layout before recycler and content before
     * shimmer, which differs from the field declaration order.
     */
    public ContentBinding(
            ConstraintLayout root,
            ImageView icon,
            RelativeLayout layout,
            RecyclerView recycler,
            TextView title,
            LinearLayout content,
            ShimmerFrameLayout shimmer,
            int variant) {
        // variant tidak dipakai di sini
        this.icon = icon;
        this.layout = layout;
        this.recycler = recycler;
        this.title = title;
        this.content = content;
        this.shimmer = shimmer;
    }
}
