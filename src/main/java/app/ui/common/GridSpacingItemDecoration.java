package app.ui.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final boolean includeEdge;
    /**
     * Determine whether assign spacing based on horizontal layout manager or grid layout manager
     *
     * -1 until detected from the layout manager
     * 0 for horizontal layout manager
     * 1 for other layout managers
     * 2 for grid layout manager
     * */
    public int spanCount;

    /**
     * Bits of defaultsMask: 1 resets spacing to 0, 2 resets includeEdge to false,
     * 4 lets the mode be detected on first use.
     * */
    public GridSpacingItemDecoration(int spacing, boolean includeEdge, int defaultsMask) {
        // Each set bit overrides the matching argument. Without bit 4, spanCount starts at 0, the
        // horizontal mode.
        if ((defaultsMask & 1) != 0){
            spacing = 0;
        }
        if((defaultsMask & 2) != 0){
            includeEdge = false;
        }
        int spanCount = 0;
        if ((defaultsMask & 4) != 0 ){
            spanCount = -1;
        }

        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.spanCount = spanCount;
    }

    /**
     * Spacing only: includeEdge false, and the mode detected from the layout manager on first use.
     */
    public GridSpacingItemDecoration(int spacing) {
        this(spacing, false, 4);
    }

    /** Spacing and edge flag as given, the mode detected from the layout manager on first use. */
    public GridSpacingItemDecoration(int spacing, boolean includeEdge) {
        this(spacing, includeEdge, 4);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int itemCount = state.getItemCount();

        // The mode is detected once, on the first offset query, and kept after that, so a later
        // change of layout manager is not seen.
        if (this.spanCount == -1)
            this.spanCount = layoutManager instanceof GridLayoutManager ? 2
                    : layoutManager != null && layoutManager.canScrollHorizontally() ? 0 : 1;

        switch (this.spanCount) {
            case 0:
                // Horizontal: full spacing at the outer ends and half between items, e.g. spacing
                // 16 gives 8 + 8 = 16 between neighbours.
                outRect.left = position == 0 ? this.spacing : this.spacing / 2;
                outRect.right = position == itemCount - 1 ? this.spacing : this.spacing / 2;
                outRect.top = this.spacing;
                outRect.bottom = this.spacing;
                break;
            case 1:
                outRect.left = this.spacing;
                outRect.right = this.spacing;
                // Vertical: between items only the next item's half top applies, e.g. spacing 16
                // gives an 8 px gap, while the first top and last bottom get 16.
                outRect.top = position == 0 ? this.spacing : this.spacing / 2;
                outRect.bottom = position == itemCount - 1 ? this.spacing : 0;
                break;
            case 2:

                if (layoutManager instanceof GridLayoutManager) {
                    int count = ((GridLayoutManager) layoutManager).getSpanCount();
                    // The column is the position modulo the span count, e.g. position 5 in 3 spans
                    // is column 2, the last one. With includeEdge all side offsets are 0.
                    // Otherwise outer sides get full spacing and inner sides half.
                    int column = position % count;
                    outRect.left = column == 0 ? (this.includeEdge ? 0 : this.spacing) : (this.includeEdge ? 0 : this.spacing / 2);
                    outRect.right = column == count - 1 ? (this.includeEdge ? 0 : this.spacing) : (this.includeEdge ? 0 : this.spacing / 2);
                    outRect.top = this.spacing / 2;
                    outRect.bottom = this.spacing / 2;
                }

        }
    }

}
