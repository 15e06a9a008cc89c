/*
 * Binds one item_all_ppob row. inflate() inflates the row under a RecyclerView parent without
 * attaching it and requires the product image and product name views. It returns them with the
 * ConstraintLayout root in a new binding.
 */
package app.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Item view binding.
 * <p>
 * Ini adalah binding view "item_all_ppob".
 */
public final class ProductItemBinding {

    public final ConstraintLayout root;

    public final ImageView icon;

    public final TextView label;

    /**
     * Stores the views as passed, without null checks.
     */
    public ProductItemBinding(
            ConstraintLayout root,
            ImageView icon,
            TextView label,
            int variant) {
        // variant tidak dipakai di sini
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    /**
     * parent is typed as RecyclerView and may be null; it only supplies layout parameters, since
     * attachToRoot is false.
     */
    public static ProductItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable RecyclerView parent
    ) {
        View view = inflater.inflate(LayoutIds.item_all_ppob, parent, false);

        int id;

        /** Mengambil semua komponen layout di XML */
        id = ViewIds.img_product;
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        // A missing view aborts with a NullPointerException naming it, before any binding is
        // created.
        if (icon == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id))
            );
        }


        // Looked up only after img_product is found, so if both are missing, the message names
        // img_product.
        id = ViewIds.tv_name_product;
        TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (label == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id))
            );
        }

        /** Mengembalikan binding class dengan semua view binding-nya */
        return new ProductItemBinding(
                (ConstraintLayout) view,
                icon,
                label,
                0
        );
    }
}
