/*
 * Binds a category row's views: inflate turns item_category_selsarix into a view, and bind looks
 * up its icon and title children by id, failing when either one is missing.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/** Binding of item_category_selsarix: the category's icon and title. */
public final class ChangeReferralFormBinding {

    private final ConstraintLayout root;
    public final View icon;
    public final View title;

    private ChangeReferralFormBinding(ConstraintLayout root, View icon, View title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflated without attaching to parent, as a RecyclerView row must be. */
    public static ChangeReferralFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_category_selsarix, parent, false));
    }

    /**
     * Looks up the icon first, then the title, and the first missing view ends the search.
     */
    public static ChangeReferralFormBinding bind(View rootView) {
        // id is reassigned before each lookup so that the exception names the view that was
        // missing: if the icon is found but the title is not, id holds R.id.title when the throw
        // is reached.
        int id = R.id.iv_product_selsarix;
        View icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new ChangeReferralFormBinding((ConstraintLayout) rootView, icon, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
