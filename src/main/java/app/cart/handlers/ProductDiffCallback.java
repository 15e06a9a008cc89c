/*
 * Tells DiffUtil how to compare two store items. Identity comes from product id, and content comes
 * from whole-object equality. The type field only selects between identical branches. The Object
 * overrides cast both items and delegate to the typed methods, so the list must hold only
 * ItemProductStore values.
 */
package app.cart.handlers;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.model.response.ItemProductStore;

/**
 * Diff callback for store items; every type compares items the same way.
 */
public final class ProductDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    public final int type;

    public ProductDiffCallback(int type) {
        this.type = type;
    }

    public final boolean areContentsTheSame(ItemProductStore oldItem, ItemProductStore newItem) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Compares the two items with equals, through a null-safe helper. Two rows with
                // the same id but unequal objects count as the same item with changed contents, so
                // DiffUtil updates the row in place instead of removing it and inserting a new
                // one.
                return Intrinsics.areEqual(oldItem, newItem);
            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public final boolean areItemsTheSame(ItemProductStore oldItem, ItemProductStore newItem) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Uses the null-safe areEqual, so two items whose product ids are both null also
                // count as the same item.
                return Intrinsics.areEqual(oldItem.getProduct_id(), newItem.getProduct_id());
            default:
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getProduct_id(), newItem.getProduct_id());
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                // A list element that is not an ItemProductStore makes this cast throw
                // ClassCastException.
                return areContentsTheSame((ItemProductStore) oldItem, (ItemProductStore) newItem);
            default:
                return areContentsTheSame((ItemProductStore) oldItem, (ItemProductStore) newItem);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                return areItemsTheSame((ItemProductStore) oldItem, (ItemProductStore) newItem);
            default:
                return areItemsTheSame((ItemProductStore) oldItem, (ItemProductStore) newItem);
        }
    }
}
