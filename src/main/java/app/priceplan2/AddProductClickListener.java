/*
 * Handles clicks on the add-product screen, with the kind passed to the constructor choosing the
 * action. Kind 0 closes the screen. Kind 1 shows the summary of chosen products in a dialog
 * fragment. Any other kind turns the product list held in the view model into markup entries and
 * sends a create-or-replace price plan request. Every branch reads its data from the activity and
 * its view model when the click happens, so one listener keeps working as those values change.
 */
package app.priceplan2;

import android.os.Bundle;
import android.view.View;

import com.welretix.model.request.downline.CreateReplacePricePlanRequest;
import com.welretix.model.request.downline.ProductMarkupPlan;
import com.welretix.model.response.downline.PricePlanProductItem;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanViewModel;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.AddProductPricePlanActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SummaryAddProduct;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SummaryAddProductFragment;

import app.response.MainResponse;

import java.util.ArrayList;
import java.util.List;

public final class AddProductClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the submit path.
     */
    public final int kind;
    public final AddProductPricePlanActivity activity;

    public AddProductClickListener(AddProductPricePlanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AddProductPricePlanActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int defaultValue = AddProductPricePlanActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 1: {
                int defaultValue = AddProductPricePlanActivity.DEFAULT_VALUE;
                // If the summary LiveData has never been set, nothing is shown; otherwise the
                // fragment receives the summary through its arguments under products_summary_key.
                SummaryAddProduct summaryAddProduct = (SummaryAddProduct) activity.getViewModel().summaryProductsLiveData.getValue();
                if (summaryAddProduct != null) {
                    SummaryAddProductFragment summary = new SummaryAddProductFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("products_summary_key", summaryAddProduct);
                    summary.setArguments(bundle);
                    summary.show(activity.getSupportFragmentManager(), "Summary Add Product");
                }
                return;
            }
            default: {
                int defaultValue = AddProductPricePlanActivity.DEFAULT_VALUE;
                ArrayList<ProductMarkupPlan> list = new ArrayList<>();
                // Entries come from the data list of the response held in deleteResultLiveData;
                // with no response or no data the request is still sent, with an empty product
                // list.
                MainResponse mainResponse = (MainResponse) activity.getViewModel().deleteResultLiveData.getValue();
                if (mainResponse != null) {
                    List items = (List) mainResponse.data;
                    if (items != null) {
                        for (Object entry : items) {
                            PricePlanProductItem item = (PricePlanProductItem) entry;
                            String productCode = item.getProductCode();
                            String markup = item.getMarkup();
                            // A null product code or markup becomes an empty string, so an item
                            // with code A1 and no markup is sent as the pair A1 and an empty
                            // markup.
                            list.add(new ProductMarkupPlan(productCode == null ? "" : productCode,
                                    markup == null ? "" : markup));
                        }
                    }
                }
                PricePlanViewModel viewModel = activity.getViewModel();
                String pricePlanCode = activity.pricePlanCode;
                String markUpCode = activity.markUpCode;
                String markUpDesc = activity.markUpDesc;
                // A null plan code, markup code or description is sent as an empty string, and so
                // is a null token below.
                CreateReplacePricePlanRequest createReplacePricePlanRequest = new CreateReplacePricePlanRequest(
                        pricePlanCode == null ? "" : pricePlanCode, markUpCode == null ? "" : markUpCode,
                        markUpDesc == null ? "" : markUpDesc, list);
                String token = activity.token;
                viewModel.createReplacePricePlan(createReplacePricePlanRequest, token != null ? token : "");
                return;
            }
        }
    }
}
