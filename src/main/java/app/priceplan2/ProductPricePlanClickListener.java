/*
 * Handles clicks on the price plan product screen. Kind 0 closes the screen, while kind 1 and any
 * other kind both open the add-product screen, passing the markup code, markup description and
 * main markup as intent extras.
 */
package app.priceplan2;

import android.content.Intent;
import android.view.View;

import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.AddProductPricePlanActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.ProductPricePlanActivity;

public final class ProductPricePlanClickListener implements View.OnClickListener {
    /**
     * Set at construction; only 0 closes the screen.
     */
    public final int kind;
    public final ProductPricePlanActivity activity;

    public ProductPricePlanClickListener(ProductPricePlanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ProductPricePlanActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int defaultValue = ProductPricePlanActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 1: {
                int defaultValue = ProductPricePlanActivity.DEFAULT_VALUE;
                Intent intent = new Intent(activity, AddProductPricePlanActivity.class);
                // These extra keys must match the ones the add-product screen reads. The values
                // are taken from the activity when the click happens, so changes made after the
                // listener was created are passed on.
                intent.putExtra("mark_up_key", activity.markUpCode);
                intent.putExtra("mark_up_desc_key", activity.markUpDesc);
                intent.putExtra("main_mark_up_key", activity.mainMarkup);
                activity.startActivity(intent);
                return;
            }
            default: {
                int defaultValue = ProductPricePlanActivity.DEFAULT_VALUE;
                // Same launch as kind 1.
                Intent intent = new Intent(activity, AddProductPricePlanActivity.class);
                intent.putExtra("mark_up_key", activity.markUpCode);
                intent.putExtra("mark_up_desc_key", activity.markUpDesc);
                intent.putExtra("main_mark_up_key", activity.mainMarkup);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
