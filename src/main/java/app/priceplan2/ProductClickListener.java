/*
 * Click handler for a ProductAdapter2 row, where kind chooses the action. Kind 0 removes the row's
 * product from the price plan by sending the whole plan again without it. Any other kind opens
 * SetMarkUpProductFragment for that product. Both read the product from filteredProducts at the
 * holder's position at click time. Both reach the activity through the adapter's
 * onItemClickListener, which must be set before any click or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.priceplan2;

import android.view.View;

import app.receipt.ReceiptUtils;
import app.response.MainResponse;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.model.request.downline.CreateReplacePricePlanRequest;
import com.welretix.model.request.downline.ProductMarkupPlan;
import com.welretix.model.response.ProductsResponse;
import com.welretix.model.response.downline.PricePlanProductItem;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanViewModel;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.ProductPricePlanActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SetMarkUpProductFragment;

import java.util.ArrayList;
import java.util.List;

public final class ProductClickListener implements View.OnClickListener {
    /**
     * 0 removes the product, and any other value edits its markup.
     */
    public final int kind;
    public final ProductAdapter2 adapter;
    public final ProductViewHolder2 holder;

    public ProductClickListener(ProductAdapter2 productAdapter2, ProductViewHolder2 productViewHolder2, int i) {
        this.kind = i;
        this.adapter = productAdapter2;
        this.holder = productViewHolder2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ProductViewHolder2 productViewHolder2 = this.holder;
        ProductAdapter2 productAdapter2 = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(productAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(productViewHolder2, "$holder");
                ProductActivityHolder productActivityHolder = productAdapter2.onItemClickListener;
                if (productActivityHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                // The position is read when the click happens, not captured when the row was
                // bound.
                Object obj = productAdapter2.filteredProducts.get(productViewHolder2.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(obj, "filteredProduct[holder.bindingAdapterPosition]");
                ProductsResponse productsResponse2 = (ProductsResponse) obj;
                int i2 = ProductPricePlanActivity.DEFAULT_VALUE;
                ProductPricePlanActivity productPricePlanActivity = productActivityHolder.activity;
                productPricePlanActivity.getClass();
                // Rebuild the plan without the clicked product
                ArrayList<ProductMarkupPlan> arrayList = new ArrayList<>();
                // The current plan is taken from the latest value of deleteResultLiveData, and
                // with no value or null data the request goes out with an empty product list.
                MainResponse mainResponse = (MainResponse) productPricePlanActivity.getViewModel().deleteResultLiveData.getValue();
                String str = "";
                if (mainResponse != null) {
                    List list = (List) mainResponse.data;
                    if (list != null) {
                        for (Object next : list) {
                            PricePlanProductItem pricePlanProductItem = (PricePlanProductItem) next;
                            // Every entry except the clicked code is kept with its markup, so for
                            // a plan of A, B, C and a click on B the request carries A and C.
                            if (!Intrinsics.areEqual(productsResponse2.getCodeProduct(), pricePlanProductItem.getProductCode())) {
                                String productCode = pricePlanProductItem.getProductCode();
                                // Null codes and markups are sent as empty strings.
                                if (productCode == null) {
                                    productCode = "";
                                }
                                String markup = pricePlanProductItem.getMarkup();
                                if (markup == null) {
                                    markup = "";
                                }
                                arrayList.add(new ProductMarkupPlan(productCode, markup));
                            }
                        }
                    }
                }
                PricePlanViewModel viewModel = productPricePlanActivity.getViewModel();
                // A null userId, markUpCode or markUpDesc also becomes an empty string, and the
                // plan is replaced by the list built above.
                CreateReplacePricePlanRequest createReplacePricePlanRequest = new CreateReplacePricePlanRequest(productPricePlanActivity.userId == null ? "" : productPricePlanActivity.userId, productPricePlanActivity.markUpCode == null ? "" : productPricePlanActivity.markUpCode, productPricePlanActivity.markUpDesc == null ? "" : productPricePlanActivity.markUpDesc, arrayList);
                if (productPricePlanActivity.sessionKey != null) {
                    str = productPricePlanActivity.sessionKey;
                }
                viewModel.createReplacePricePlan(createReplacePricePlanRequest, str);
                return;
            default:
                Intrinsics.checkNotNullParameter(productAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(productViewHolder2, "$holder");
                ProductActivityHolder productActivityHolder2 = productAdapter2.onItemClickListener;
                if (productActivityHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                // Only the product code is taken from the clicked row.
                String codeProduct = ((ProductsResponse) productAdapter2.filteredProducts.get(productViewHolder2.getBindingAdapterPosition())).getCodeProduct();
                Intrinsics.checkNotNullParameter(codeProduct, "codeProduct");
                int i3 = ProductPricePlanActivity.DEFAULT_VALUE;
                ProductPricePlanActivity productPricePlanActivity2 = productActivityHolder2.activity;
                productPricePlanActivity2.getClass();
                int i4 = SetMarkUpProductFragment.TAG;
                String valueOf = String.valueOf(productPricePlanActivity2.markUpCode);
                String valueOf2 = String.valueOf(productPricePlanActivity2.markUpDesc);
                // Builds the markup dialog for the current plan and this product, then shows it
                // under the tag "Set Markup Product".
                SetMarkUpProductFragment newMarkUpProductFragment = ReceiptUtils.newMarkUpProductFragment(valueOf, valueOf2, codeProduct, null, null, false, true, true, 120);
                newMarkUpProductFragment.show(productPricePlanActivity2.getSupportFragmentManager(), "Set Markup Product");
                return;
        }
    }
}
