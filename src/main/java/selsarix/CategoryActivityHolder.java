/*
 * Wraps one category activity in an immutable field, so that activity can be passed along and read
 * back as a single object.
 */
package selsarix;

import com.welretix.ui.products.selsarix.TelkomselSelsarixCategoryActivity;

public final class CategoryActivityHolder {
    public final TelkomselSelsarixCategoryActivity activity;

    public CategoryActivityHolder(TelkomselSelsarixCategoryActivity telkomselSelsarixCategoryActivity) {
        this.activity = telkomselSelsarixCategoryActivity;
    }
}
