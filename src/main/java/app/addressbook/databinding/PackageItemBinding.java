/*
 * Binds one row of the item_list_package_selsarix layout. inflate() inflates the row and looks up
 * its seven child views one by one in a fixed order, throwing as soon as one is missing. It then
 * passes them to the constructor, which stores them in named fields. The root is cast to
 * ConstraintLayout, so the layout must have that root.
 */
package app.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Item view binding.
 * <p>
 * Ini adalah binding view "item_list_package_selsarix".
 */
public final class PackageItemBinding {

    public final ConstraintLayout root;

    public final ImageView icon;

    /**
     * The six text views of the row; the constructor takes them in a different order from this
     * declaration, so match arguments by parameter name, not by this list.
     */
    public final TextView name, price, priceLabel, description, duration, available;

    /**
     * Fields are stored as passed, with no null checks.
     */
    public PackageItemBinding(
            ConstraintLayout root,
            ImageView icon,
            TextView description,
            TextView duration,
            TextView name,
            TextView price,
            TextView available,
            TextView priceLabel,
            int variant) {
        // variant tidak dipakai di sini
        this.root = root;
        this.icon = icon;
        this.description = description;
        this.duration = duration;
        this.name = name;
        this.price = price;
        this.available = available;
        this.priceLabel = priceLabel;
    }

    /**
     * Builds a row binding; parent only provides layout parameters because attachToRoot is false,
     * so the returned root is not attached to it.
     */
    public static PackageItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.item_list_package_selsarix, parent, false);
        // id is reassigned before each lookup, so the thrown message names the view that was just
        // looked for.
        int id;

        // Lookups run in this order: imgProvider, tvDescPackage, tv_duration_package,
        // tvNamePackage, tvPricePackage, txtAvailable, txtPrice; when several are missing, only
        // the first in this order is reported.
        id = ViewIds.imgProvider;
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)
                            )
            );
        }

        id = ViewIds.tvDescPackage;
        TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (description == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)
                            )
            );
        }

        id = ViewIds.tv_duration_package;
        TextView duration = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (duration == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)
                            )
            );
        }

        id = ViewIds.tvNamePackage;
        TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (name == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)
                            )
            );
        }

        id = ViewIds.tvPricePackage;
        TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (price == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)
                            )
            );
        }

        // txtAvailable becomes available, and txtPrice, the last lookup, becomes priceLabel, while
        // tvPricePackage is price; keep the two price views apart when filling the row.
        id = ViewIds.txtAvailable;
        TextView available = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (available == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)
                            )
            );
        }

        id = ViewIds.txtPrice;
        TextView priceLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (priceLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id)
                            )
            );
        }

        // The argument order matches the constructor parameters (description, duration, name,
        // price, available, priceLabel); the 1 passed as variant has no effect.
        return new PackageItemBinding(           (ConstraintLayout) view,

                icon, description, duration, name, price, available, priceLabel, 1);
    }
}
