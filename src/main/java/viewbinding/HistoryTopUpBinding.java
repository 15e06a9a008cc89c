/*
 * Binds either of two layouts into one holder. On the fragment path, inflate creates
 * fragment_history_top_up and bind finds its four views in order, throwing on the first one
 * missing. On the other path, a screen passes four views it found in activity_input_data. Both
 * paths go through the private constructor, and the fields of the layout that was not bound stay
 * null.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welretix.R;

/**
 * Merged binding: fragment_history_top_up through {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * and activity_input_data, whose screen looks its four views up itself and passes them with
 * variant 2. A field the bound layout has no view for stays null.
 */
public final class HistoryTopUpBinding {

    /**
     * bind casts the root, so on that path the root must be a ConstraintLayout.
     */
    private final ConstraintLayout root;

    // fragment_history_top_up
    public final ShimmerFrameLayout rvHistoryTopUpShimmer;
    public final RecyclerView rvHistoryTopup;
    public final View emptyHistoryTrx;
    public final SwipeRefreshLayout swiperefreshHistory;
    /**
     * This is the same SwipeRefreshLayout as swiperefreshHistory, under a second name.
     */
    public final View refresher;

    // activity_input_data (2)
    public final View backButton;
    public final View buyButton;
    public final View phoneInput;
    public final View topBar;
    /** The phone number field, as the buy action (ClickActionListener 12) reads it. */
    public final android.widget.EditText input;

    private HistoryTopUpBinding(ConstraintLayout root, ShimmerFrameLayout shimmer, RecyclerView list, View empty,
            SwipeRefreshLayout refresh, View backButton, View buyButton, View phoneInput, View topBar) {
        this.root = root;
        this.rvHistoryTopUpShimmer = shimmer;
        this.rvHistoryTopup = list;
        this.emptyHistoryTrx = empty;
        this.swiperefreshHistory = refresh;
        this.refresher = refresh;
        this.backButton = backButton;
        this.buyButton = buyButton;
        this.phoneInput = phoneInput;
        this.topBar = topBar;
        // input is set only when phoneInput is an EditText. On the fragment path phoneInput is
        // null, so input is null too, and readers must check it before use.
        this.input = phoneInput instanceof android.widget.EditText ? (android.widget.EditText) phoneInput : null;
    }

    /** activity_input_data: btnBack, btnBuy, edtInputNoHp, topBar. */
    public HistoryTopUpBinding(ConstraintLayout root, View backButton, View buyButton, View phoneInput, View topBar,
            int variant) {
        // variant is neither stored nor read, so any value gives the same binding, with the four
        // fragment fields null.
        this(root, null, null, null, null, backButton, buyButton, phoneInput, topBar);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static HistoryTopUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent still supplies layout params; when attachToParent is
        // true, parent must not be null.
        View view = inflater.inflate(R.layout.fragment_history_top_up, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** fragment_history_top_up */
    public static HistoryTopUpBinding bind(View rootView) {
        // id changes before each lookup, so a failed lookup leaves that view's id for the message
        // below. The lookups go in this order: shimmer, list, empty view, refresh layout.
        int id = R.id.rv_history_top_up_shimmer;
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer != null) {
            id = R.id.rv_history_topup;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = R.id.empty_history_trx;
                View empty = ViewBindings.findChildViewById(rootView, id);
                if (empty != null) {
                    id = R.id.swiperefresh_history;
                    SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
                    if (refresh != null) {
                        // A root that is not a ConstraintLayout fails this cast with
                        // ClassCastException. The four activity_input_data views are passed as
                        // null.
                        return new HistoryTopUpBinding((ConstraintLayout) rootView, shimmer, list, empty, refresh,
                                null, null, null, null);
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if rv_history_topup is missing, id
        // is still R.id.rv_history_topup, and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
