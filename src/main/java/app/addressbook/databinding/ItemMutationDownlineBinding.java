/*
 * Binds a single button, found by id under a given view, and keeps that view as the root.
 */
package app.addressbook.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/** The price-plan button of the downline screens (btn_create_price_plan_2), bound from a view that holds it. */
public final class ItemMutationDownlineBinding {

    private final View root;
    public final View btnCreatePricePlan2;

    public ItemMutationDownlineBinding(View root, View btnCreatePricePlan2) {
        this.root = root;
        this.btnCreatePricePlan2 = btnCreatePricePlan2;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Throws a NullPointerException naming the resource when btn_create_price_plan_2 is absent, so
     * a returned binding always holds a non-null button.
     */
    public static ItemMutationDownlineBinding bind(View root) {
        int id = R.id.btn_create_price_plan_2;
        View button = ViewBindings.findChildViewById(root, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new ItemMutationDownlineBinding(root, button);
    }
}
