/*
 * Holds the views of either of two layouts in one set of fields, chosen by constructor. The
 * ConstraintLayout form fills the guideline and three texts and leaves image null. The CardView
 * form fills image and the texts and leaves guideLineCenter null. Callers must check the field
 * they need for null, or check kind.
 */
package history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Merged view binding: item_summary_add_product (ConstraintLayout root; guideLineCenter, tv_markup_value,
 * tv_product_category, tv_product_code; kind 7) and a banner card (CardView root; two texts, an image, two texts;
 * kind 6).
 */
public final class HistoryTopUpBinding {
    public final int kind;
    public final ViewGroup rootView;
    public final View guideLineCenter;
    public final View tvMarkupValue;
    public final View tvProductCategory;
    public final View tvProductCode;
    public final View image;

    public HistoryTopUpBinding(ConstraintLayout rootView, Guideline guideLineCenter, TextView tvMarkupValue,
            TextView tvProductCategory, TextView tvProductCode, int kind) {
        this.rootView = rootView;
        this.guideLineCenter = guideLineCenter;
        this.tvMarkupValue = tvMarkupValue;
        this.tvProductCategory = tvProductCategory;
        this.tvProductCode = tvProductCode;
        this.image = null;
        this.kind = kind;
    }

    public HistoryTopUpBinding(CardView rootView, TextView first, ImageView image, TextView second, TextView third,
            int kind) {
        this.rootView = rootView;
        this.guideLineCenter = null;
        // The card's first, second and third texts reuse the markup, category and code fields, so
        // here tvMarkupValue holds the first text, not a markup value.
        this.tvMarkupValue = first;
        this.tvProductCategory = second;
        this.tvProductCode = third;
        this.image = image;
        this.kind = kind;
    }

    /** getRoot(). */
    public final ViewGroup a() {
        return rootView;
    }

    /**
     * Returns the same root as a().
     */
    public final ViewGroup getRoot() {
        return rootView;
    }
}
