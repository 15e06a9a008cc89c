/*
 * Gathers the views of a search screen: an icon, a search field, a RecyclerView of results and a
 * shimmer for the loading state.
 */
package app.addressbook.databinding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of a search list layout. The layout is kept as root; layoutType is not kept.
 */
public final class SearchListBinding {
    public final ConstraintLayout root;

    public final ImageView searchIcon;

    public final EditText searchInput;

    public final RecyclerView resultList;

    public final ShimmerFrameLayout loadingShimmer;

    /**
     * Views arrive already looked up and are stored without checks, so a null argument leaves its
     * field null.
     */
    public SearchListBinding(
            ConstraintLayout layout,
            ImageView searchIcon,
            EditText searchInput,
            RecyclerView resultList,
            ShimmerFrameLayout loadingShimmer,
            int layoutType) {
        this.root = layout;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.loadingShimmer = loadingShimmer;
    }
}
