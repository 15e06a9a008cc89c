/*
 * Observer for the product price plan screen, where kind selects which of three results it
 * handles. Each branch switches on the response status ordinal: 0 is handled as data, 1 as a
 * failure with a message, and 2 shows the progress bar. Kind 0 receives the plan's products, asks
 * the view model for the full product list, and fills ProductAdapter2's items and filteredItems.
 * That full list arrives in the default kind, which keeps only products whose code appears in
 * filteredItems. Kind 1 reloads the plan products on a data result. Every branch does nothing
 * while the activity's binding is null.
 */
package app.priceplan2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.welretix.databinding.ActivityProductPricePlanBinding;
import app.response.MainResponse;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.model.request.ProfileRequest;
import com.welretix.model.request.downline.GetPricePlanProductRequest;
import com.welretix.model.response.ProductsResponse;
import com.welretix.model.response.downline.PricePlanProductItem;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanViewModel;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.ProductPricePlanActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PricePlanObserver implements Observer {
    /**
     * 0 handles the plan product list, 1 a result that triggers a reload, and any other value the
     * full product list.
     */
    public final int kind;
    public final ProductPricePlanActivity activity;

    public PricePlanObserver(ProductPricePlanActivity productPricePlanActivity, int i) {
        this.kind = i;
        this.activity = productPricePlanActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean z;
        NotifType notifType = NotifType.NOTIF_ERROR;
        int i = this.kind;
        String str = "";
        // i2 starts at 1 and drops to 0 only for a non-empty list, so 1 means the data was null or
        // empty.
        int i2 = 1;
        ProductPricePlanActivity productPricePlanActivity = this.activity;
        switch (i) {
            case 0:
                MainResponse mainResponse = (MainResponse) obj;
                int i3 = ProductPricePlanActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(productPricePlanActivity, "this$0");
                ActivityProductPricePlanBinding screenBinding = productPricePlanActivity.binding;
                if (screenBinding != null) {
                    // Ordinal 0 is the data case, 1 the failure case and 2 the progress case, and
                    // any other ordinal is ignored.
                    int ordinal = mainResponse.status.ordinal();
                    View view = screenBinding.progressView;
                    View view2 = screenBinding.headerView;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                ((ProgressBar) view).setVisibility(0);
                                view2.setVisibility(8);
                                return;
                            }
                            return;
                        }
                        ((ProgressBar) view).setVisibility(8);
                        view2.setVisibility(8);
                        // The response message is shown in an error dialog, and the progress bar
                        // and header are already hidden.
                        CustomDialogFragment customDialogFragment = new CustomDialogFragment(mainResponse.message, notifType, null, null, null, false, 124);
                        FragmentManager supportFragmentManager = productPricePlanActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        customDialogFragment.show(supportFragmentManager, customDialogFragment.TAG);
                        return;
                    }
                    ((ProgressBar) view).setVisibility(8);
                    view2.setVisibility(0);
                    Object obj2 = mainResponse.data;
                    Collection collection = (Collection) obj2;
                    if (collection != null && !collection.isEmpty()) {
                        i2 = 0;
                    }
                    View view3 = screenBinding.footerView;
                    // Null or empty data hides the header and shows the footer view, and no
                    // product request is made.
                    if (i2 != 0) {
                        view2.setVisibility(8);
                        ((ConstraintLayout) view3).setVisibility(0);
                        return;
                    }
                    PricePlanViewModel viewModel = productPricePlanActivity.getViewModel();
                    // A null userId or sessionKey is sent as an empty string.
                    ProfileRequest profileRequest = new ProfileRequest(productPricePlanActivity.userId == null ? str : productPricePlanActivity.userId);
                    if (productPricePlanActivity.sessionKey != null) {
                        str = productPricePlanActivity.sessionKey;
                    }
                    // The product request is issued before the adapter below is filled, and the
                    // default branch filters its result against the filteredItems held when it
                    // arrives.
                    viewModel.getProduct(profileRequest, str);
                    ((ConstraintLayout) view3).setVisibility(8);
                    ProductAdapter2 productAdapter2 = productPricePlanActivity.productAdapter;
                    if (productAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter((List) obj2, "list");
                    // items is replaced in place and filteredItems becomes a separate copy, so the
                    // two lists do not share storage.
                    ArrayList arrayList = productAdapter2.items;
                    arrayList.clear();
                    arrayList.addAll((List) obj2);
                    productAdapter2.filteredItems = new ArrayList(arrayList);
                    productAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                MainResponse mainResponse2 = (MainResponse) obj;
                int i4 = ProductPricePlanActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(productPricePlanActivity, "this$0");
                ActivityProductPricePlanBinding screenBinding2 = productPricePlanActivity.binding;
                if (screenBinding2 != null) {
                    int ordinal2 = mainResponse2.status.ordinal();
                    // Only a data result leads to a reload, while a failure hides the progress bar
                    // and shows the message in a short toast (duration 0 is Toast.LENGTH_SHORT).
                    if (ordinal2 != 0) {
                        View view4 = screenBinding2.progressView;
                        if (ordinal2 != 1) {
                            if (ordinal2 == 2) {
                                ((ProgressBar) view4).setVisibility(0);
                                return;
                            }
                            return;
                        }
                        ((ProgressBar) view4).setVisibility(8);
                        Toast.makeText(productPricePlanActivity, mainResponse2.message, 0).show();
                        return;
                    }
                    PricePlanViewModel viewModel2 = productPricePlanActivity.getViewModel();
                    // The reload uses the current markUpCode, and a null userId becomes an empty
                    // string.
                    GetPricePlanProductRequest getPricePlanProductRequest = new GetPricePlanProductRequest(productPricePlanActivity.userId == null ? str : productPricePlanActivity.userId, productPricePlanActivity.markUpCode);
                    if (productPricePlanActivity.sessionKey != null) {
                        str = productPricePlanActivity.sessionKey;
                    }
                    viewModel2.getPricePlanProduct(getPricePlanProductRequest, str);
                    return;
                }
                return;
            default:
                MainResponse mainResponse3 = (MainResponse) obj;
                int i5 = ProductPricePlanActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(productPricePlanActivity, "this$0");
                ActivityProductPricePlanBinding screenBinding3 = productPricePlanActivity.binding;
                if (screenBinding3 != null) {
                    int ordinal3 = mainResponse3.status.ordinal();
                    View view5 = screenBinding3.progressView;
                    View view6 = screenBinding3.headerView;
                    if (ordinal3 != 0) {
                        if (ordinal3 != 1) {
                            if (ordinal3 == 2) {
                                ((ProgressBar) view5).setVisibility(0);
                                view6.setVisibility(8);
                                return;
                            }
                            return;
                        }
                        ((ProgressBar) view5).setVisibility(8);
                        view6.setVisibility(8);
                        CustomDialogFragment customDialogFragment2 = new CustomDialogFragment(mainResponse3.message, notifType, null, null, null, false, 124);
                        FragmentManager supportFragmentManager2 = productPricePlanActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                        customDialogFragment2.show(supportFragmentManager2, customDialogFragment2.TAG);
                        return;
                    }
                    ((ProgressBar) view5).setVisibility(8);
                    view6.setVisibility(0);
                    Object obj3 = mainResponse3.data;
                    Collection collection2 = (Collection) obj3;
                    if (collection2 != null && !collection2.isEmpty()) {
                        z = false;
                    } else {
                        z = true;
                    }
                    View view7 = screenBinding3.footerView;
                    // Null or empty products show the footer and leave the adapter's product lists
                    // untouched.
                    if (z) {
                        view6.setVisibility(8);
                        ((ConstraintLayout) view7).setVisibility(0);
                        return;
                    }
                    ((ConstraintLayout) view7).setVisibility(8);
                    ProductAdapter2 productAdapter22 = productPricePlanActivity.productAdapter;
                    if (productAdapter22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter((List) obj3, "list");
                    // Keep only the products that already belong to the price plan
                    ArrayList arrayList2 = new ArrayList();
                    // For each product, filteredItems is scanned for an entry with the same code:
                    // with A and C in the plan and A, B, C returned, only A and C are kept, in
                    // response order.
                    for (Object obj4 : (Iterable) obj3) {
                        ProductsResponse productsResponse = (ProductsResponse) obj4;
                        boolean found = false;
                        for (Object obj5 : productAdapter22.filteredItems) {
                            if (Intrinsics.areEqual(((PricePlanProductItem) obj5).getProductCode(), productsResponse.getCodeProduct())) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            arrayList2.add(obj4);
                        }
                    }
                    // products is replaced in place, filteredProducts is set to a separate copy of
                    // it, and then the list is redrawn.
                    ArrayList arrayList3 = productAdapter22.products;
                    arrayList3.clear();
                    arrayList3.addAll(arrayList2);
                    productAdapter22.filteredProducts = new ArrayList(arrayList3);
                    productAdapter22.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
