/*
 * Opens the markup dialog for one product over the activity. It passes the activity's markup code
 * and description together with the product's code, position and category, and whether the dialog
 * is for an edit.
 */
package app.priceplan2;

import app.receipt.ReceiptUtils;

import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.AddProductPricePlanActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SetMarkUpProductFragment;

public final class ProductMarkupLauncher {
    public final AddProductPricePlanActivity activity;

    public ProductMarkupLauncher(AddProductPricePlanActivity activity) {
        this.activity = activity;
    }

    public final void showMarkupDialog(int position, String productCode, String category, boolean isEdit) {
        int defaultValue = SetMarkUpProductFragment.DEFAULT_VALUE;
        AddProductPricePlanActivity activity = this.activity;
        // String.valueOf turns a null markup code or description into the text "null".
        ReceiptUtils.newMarkUpProductFragment(String.valueOf(activity.markUpCode),
                String.valueOf(activity.markUpDesc), productCode, position, category, true,
                isEdit, false, 288).show(activity.getSupportFragmentManager(), "Set Markup Product By Search");
    }
}
