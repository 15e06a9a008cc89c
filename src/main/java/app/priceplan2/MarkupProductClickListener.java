/*
 * Handles the two buttons of the markup dialog. A clickType of 0 dismisses the
 * SetMarkUpProductFragment, and any other value saves the trimmed markup from its input. Saving
 * builds a PricePlanProductItem and a SummaryProduct from the fragment's fields. In edit mode it
 * replaces the entry with the same product code; otherwise it appends. Either way it publishes
 * fresh list copies through the view model's MutableLiveData. For an edit where isExistingPlan is
 * not FALSE, it instead sends a create-or-replace request, and after any save it removes the
 * fragment from its activity.
 */
package app.priceplan2;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.welretix.model.request.downline.CreateReplacePricePlanRequest;
import com.welretix.model.request.downline.ProductMarkupPlan;
import com.welretix.model.response.downline.PricePlanProductItem;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanViewModel;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SetMarkUpProductFragment;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SummaryAddProduct;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SummaryProduct;

import app.addressbook.databinding.FormBinding2;
import app.res.StringIds;
import app.response.MainResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves each button: clickType picks the action, and fragment supplies both the
 * input and fields read and the view model written.
 */
public final class MarkupProductClickListener implements View.OnClickListener {
    public final int clickType;

    public final SetMarkUpProductFragment fragment;

    public MarkupProductClickListener(SetMarkUpProductFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 closes without saving; every other value runs the save path, so any new clickType
        // would also save.
        switch (this.clickType) {
            case 0:
                SetMarkUpProductFragment setMarkUpProductFragment = this.fragment;
                setMarkUpProductFragment.dismiss();
                return;
            default:
                SetMarkUpProductFragment markUpFragment = this.fragment;
                FormBinding2 formBinding = markUpFragment.binding;
                EditText editText;
                // A missing binding or input yields String.valueOf(null), the text "null", which
                // passes the empty check; whitespace-only input such as "  " trims to "" and is
                // rejected.
                String markup = StringsKt.trim(String.valueOf((formBinding == null || (editText = formBinding.input) == null) ? null : editText.getText())).toString();
                // Empty markup shows a short toast (duration 0 is Toast.LENGTH_SHORT) and skips
                // the removal at the end, so the dialog stays open.
                if ((markup.length() == 0 ? 1 : 0) != 0) {
                    Toast.makeText(markUpFragment.requireContext(), markUpFragment.getString(StringIds.input_required), 0).show();
                } else {
                    String emptyText = "";
                    String productCode;
                    // Null fragment fields become "" so both objects can be built, and the same
                    // markup string goes into the list item and the summary entry.
                    PricePlanProductItem item = new PricePlanProductItem(markUpFragment.pricePlanId, (productCode = markUpFragment.productCode) == null ? "" : productCode, markup, true);
                    String summaryCode;
                    String productName;
                    SummaryProduct summaryProduct = new SummaryProduct((summaryCode = markUpFragment.productCode) == null ? "" : summaryCode, markup, (productName = markUpFragment.productName) == null ? "" : productName, markUpFragment.productInfo);
                    SummaryAddProduct updatedSummary = null;
                    // Comparing with Boolean.TRUE treats a null isEditMode as false, so null takes
                    // the append path.
                    if (Intrinsics.areEqual(markUpFragment.isEditMode, Boolean.TRUE)) {
                        MutableLiveData productsData = markUpFragment.getViewModel().mutableProducts;
                        MainResponse currentProducts = (MainResponse) productsData.getValue();
                        List productItems = currentProducts != null ? (List) currentProducts.data : null;
                        // Copies the list so the current LiveData value is not mutated in place;
                        // setValue below publishes the copy as a new value.
                        List products = productItems != null ? kotlin.collections.CollectionsKt.toMutableList(productItems) : null;
                        Integer productIndex;
                        if (products != null) {
                            // Linear search for the first item whose product code equals the new
                            // item's; position ends at that index or -1. For example, codes [A, B,
                            // C] searched for B give 1.
                            Iterator iterator = products.iterator();
                            int position = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    position = -1;
                                    break;
                                } else if (Intrinsics.areEqual(((PricePlanProductItem) iterator.next()).getProductCode(), item.getProductCode())) {
                                    break;
                                } else {
                                    position++;
                                }
                            }
                            productIndex = Integer.valueOf(position);
                        } else {
                            productIndex = null;
                        }
                        if (productIndex != null) {
                            products.set(productIndex.intValue(), item);
                        }
                        MainResponse latestProducts = (MainResponse) productsData.getValue();
                        // Re-reads the current response and passes it, with the edited list, to
                        // MainResponse.withData; a null current value publishes null.
                        productsData.setValue(latestProducts != null ? MainResponse.withData(latestProducts, products) : null);
                        // Only an explicit FALSE updates the local summary; null or TRUE goes to
                        // the request branch instead.
                        if (Intrinsics.areEqual(markUpFragment.isExistingPlan, Boolean.FALSE)) {
                            MutableLiveData summaryData = markUpFragment.getViewModel().mutableSummary;
                            SummaryAddProduct currentSummary = (SummaryAddProduct) summaryData.getValue();
                            List summaryItems = currentSummary != null ? currentSummary.dataSummary : null;
                            List summaryList = summaryItems != null ? kotlin.collections.CollectionsKt.toMutableList(summaryItems) : null;
                            Integer summaryIndex;
                            if (summaryList != null) {
                                int foundPosition = -1;
                                int summaryPosition = 0;
                                // Same first-match search, keyed on codeProduct, so the summary
                                // entry is replaced at its own index rather than at the product
                                // list's index.
                                for (SummaryProduct product : (List<SummaryProduct>) summaryList) {
                                    if (Intrinsics.areEqual(product.codeProduct, summaryProduct.codeProduct)) {
                                        foundPosition = summaryPosition;
                                        break;
                                    }
                                    summaryPosition++;
                                }
                                summaryIndex = foundPosition;
                            } else {
                                summaryIndex = null;
                            }
                            if (summaryIndex != null) {
                                summaryList.set(summaryIndex, summaryProduct);
                            }
                            // A new SummaryAddProduct is built only when a summary already exists;
                            // otherwise updatedSummary stays null and null is published.
                            if ((SummaryAddProduct) summaryData.getValue() != null) {
                                if (summaryList == null) {
                                    summaryList = EmptyList.INSTANCE;
                                }
                                updatedSummary = new SummaryAddProduct(summaryList);
                            }
                            summaryData.setValue(updatedSummary);
                        } else {
                            // Builds one ProductMarkupPlan per item in the view model's products
                            // LiveData, sending a null code or markup as "".
                            ArrayList<ProductMarkupPlan> markupPlans = new ArrayList<>();
                            MainResponse productsResponse = (MainResponse) markUpFragment.getViewModel().products.getValue();
                            if (productsResponse != null) {
                                Iterable planItems = (List) productsResponse.data;
                                if (planItems != null) {
                                    for (PricePlanProductItem planItem : (Iterable<PricePlanProductItem>) planItems) {
                                        String planProductCode = planItem.getProductCode();
                                        String planMarkup = planItem.getMarkup();
                                        markupPlans.add(new ProductMarkupPlan(planProductCode == null ? "" : planProductCode, planMarkup == null ? "" : planMarkup));
                                    }
                                }
                            }
                            PricePlanViewModel viewModel = markUpFragment.getViewModel();
                            String agentId = markUpFragment.agentId;
                            if (agentId == null) {
                                agentId = "";
                            }
                            String pricePlanId = markUpFragment.pricePlanId;
                            if (pricePlanId == null) {
                                pricePlanId = "";
                            }
                            String pricePlanName = markUpFragment.pricePlanName;
                            if (pricePlanName == null) {
                                pricePlanName = "";
                            }
                            String downlineId = markUpFragment.downlineId;
                            // The downline id travels as a separate argument, with null sent as
                            // "".
                            viewModel.createReplacePricePlan(new CreateReplacePricePlanRequest(agentId, pricePlanId, pricePlanName, markupPlans), downlineId != null ? downlineId : emptyText);
                        }
                    } else {
                        // Add path: appends to copies of the current lists with no product-code
                        // check, so saving the same code twice adds two entries.
                        MutableLiveData productsData = markUpFragment.getViewModel().mutableProducts;
                        MainResponse currentProducts = (MainResponse) productsData.getValue();
                        List productItems = currentProducts != null ? (List) currentProducts.data : null;
                        List products = productItems != null ? kotlin.collections.CollectionsKt.toMutableList(productItems) : null;
                        if (products != null) {
                            products.add(item);
                        }
                        MainResponse latestProducts = (MainResponse) productsData.getValue();
                        productsData.setValue(latestProducts != null ? MainResponse.withData(latestProducts, products) : null);
                        PricePlanViewModel viewModel = markUpFragment.getViewModel();
                        // The summary copy is read from viewModel.summary, while the existence
                        // check and the write use mutableSummary.
                        SummaryAddProduct currentSummary = (SummaryAddProduct) viewModel.summary.getValue();
                        List summaryItems = currentSummary != null ? currentSummary.dataSummary : null;
                        List summaryList = summaryItems != null ? kotlin.collections.CollectionsKt.toMutableList(summaryItems) : null;
                        if (summaryList != null) {
                            summaryList.add(summaryProduct);
                        }
                        MutableLiveData summaryData = viewModel.mutableSummary;
                        if ((SummaryAddProduct) summaryData.getValue() != null) {
                            List newItems;
                            // toList takes a read-only snapshot of the copy before wrapping it; a
                            // null list becomes EmptyList.
                            if (summaryList == null || (newItems = kotlin.collections.CollectionsKt.toList(summaryList)) == null) {
                                newItems = EmptyList.INSTANCE;
                            }
                            updatedSummary = new SummaryAddProduct(newItems);
                        }
                        summaryData.setValue(updatedSummary);
                    }
                    // Remove this fragment from its activity
                    FragmentActivity activity = markUpFragment.getActivity();
                    // Skipped when the fragment has no activity; commit() schedules the removal,
                    // so it runs after the LiveData updates above.
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.remove(markUpFragment);
                            transaction.commit();
                        }
                    }
                }
                return;
        }
    }
}
