/*
 * Holds the category list item's CardView root and its category-name view, with the kind number
 * kept as the constructor receives it.
 */
package binding;

import android.view.View;
import androidx.cardview.widget.CardView;

/** Merged view binding of item_category_list: CardView root and tv_name_category (kind 26). */
public final class ItemViewBinding {
    public final int kind;
    public final CardView rootView;
    /**
     * A plain View, so it must be cast before any view-specific method is used.
     */
    public final View textNameCategory;

    public ItemViewBinding(CardView rootView, int kind, View textNameCategory) {
        this.rootView = rootView;
        this.kind = kind;
        this.textNameCategory = textNameCategory;
    }

    public final CardView getRoot() {
        return rootView;
    }
}
