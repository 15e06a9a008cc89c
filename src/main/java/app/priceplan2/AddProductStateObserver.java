/*
 * Reacts to LiveData updates on the add-product screen, with the kind passed to the constructor
 * choosing how each update is handled. Kinds 0 and 1 and the default branch take a response whose
 * status drives the progress view: loading shows it, error hides it and reports the message, and
 * success hides it and applies the result. On success, kind 0 closes the screen, kind 1 loads the
 * plan's existing products into the adapter, and the default branch fills the adapter with search
 * results and then requests the plan's products. Kind 2 updates the summary bar instead. Updates
 * that arrive while the activity's binding is null are dropped.
 */
package app.priceplan2;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.welretix.databinding.ActivityAddProductPricePlanBinding;
import app.response.MainResponse;

import com.welretix.model.request.downline.GetPricePlanProductRequest;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanViewModel;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.AddProductPricePlanActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SummaryAddProduct;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Status ordinals: 0 success, 1 error, 2 loading
public final class AddProductStateObserver implements Observer {
    /**
     * Fixed at construction; every kind above 2 uses the search-result branch, which casts the
     * value to a response.
     */
    public final int kind;
    public final AddProductPricePlanActivity activity;

    public AddProductStateObserver(AddProductPricePlanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // Used by the error dialogs in kind 1 and the default branch.
        NotifType notifType = NotifType.NOTIF_ERROR;
        int kind = this.kind;
        AddProductPricePlanActivity activity = this.activity;
        switch (kind) {
            case 0: {
                MainResponse result = (MainResponse) o;
                int defaultValue = AddProductPricePlanActivity.DEFAULT_VALUE;
                ActivityAddProductPricePlanBinding binding = activity.binding;
                if (binding != null) {
                    // An ordinal other than 0, 1 or 2 leaves the views unchanged.
                    int ordinal = result.status.ordinal();
                    View progress = binding.progress;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                progress.setVisibility(0);
                            }
                        } else {
                            progress.setVisibility(8);
                            // An error shows the response message in a short toast and keeps the
                            // screen open.
                            Toast.makeText(activity, result.message, 0).show();
                        }
                    } else {
                        progress.setVisibility(8);
                        Toast.makeText(activity, "Produk berhasil ditambahkan", 0).show();
                        // A success closes the screen after a short confirmation toast.
                        activity.finish();
                    }
                }
                return;
            }
            case 1: {
                MainResponse result = (MainResponse) o;
                int defaultValue = AddProductPricePlanActivity.DEFAULT_VALUE;
                ActivityAddProductPricePlanBinding binding = activity.binding;
                if (binding != null) {
                    int ordinal = result.status.ordinal();
                    View progress = binding.progress;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                progress.setVisibility(0);
                            }
                        } else {
                            progress.setVisibility(8);
                            // Errors here are shown in a dialog rather than a toast; the remaining
                            // arguments are passed as given, and the tag is taken from the dialog
                            // itself.
                            CustomDialogFragment dialog = new CustomDialogFragment(result.message, notifType, null,
                                    null, null, false, 124);
                            dialog.show(activity.getSupportFragmentManager(), dialog.M);
                        }
                    } else {
                        progress.setVisibility(8);
                        // A success with null data leaves the adapter's current lists as they are.
                        List items = (List) result.data;
                        if (items != null) {
                            ProductAdapter productAdapter = activity.productAdapter;
                            String mainMarkup = activity.mainMarkup;
                            String markup = mainMarkup != null ? mainMarkup : "";
                            ArrayList addedProducts = productAdapter.addedProducts;
                            // Clearing and refilling keeps the same list object that the adapter
                            // reads. The copy is a separate snapshot, used to look up each
                            // product's markup when rows are bound, so later changes to
                            // addedProducts do not alter it.
                            addedProducts.clear();
                            addedProducts.addAll(items);
                            productAdapter.addedProductsCopy = new ArrayList<>(addedProducts);
                            // A null main markup is stored as an empty string, which the adapter
                            // cannot parse as a number, so rows without their own markup show no
                            // selling price.
                            productAdapter.mainMarkup = markup;
                            productAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
            case 2: {
                SummaryAddProduct summaryProducts = (SummaryAddProduct) o;
                int defaultValue = AddProductPricePlanActivity.DEFAULT_VALUE;
                ActivityAddProductPricePlanBinding binding = activity.binding;
                if (binding != null) {
                    // The summary bar and the action button follow the number of chosen products.
                    // With 3 entries the title reads "3 Produk ditambahkan" and the button is
                    // enabled; with none the bar is removed and the button is disabled.
                    boolean hasProducts = !summaryProducts.dataSummary.isEmpty();
                    View wrapperSummary = binding.wrapperSummary;
                    View actionButton = binding.actionButton;
                    if (hasProducts) {
                        wrapperSummary.setVisibility(0);
                        String title = summaryProducts.dataSummary.size() + " Produk ditambahkan";
                        binding.titleText.setText(title);
                        actionButton.setEnabled(true);
                    } else {
                        wrapperSummary.setVisibility(8);
                        actionButton.setEnabled(false);
                    }
                }
                return;
            }
            default: {
                MainResponse result = (MainResponse) o;
                int defaultValue = AddProductPricePlanActivity.DEFAULT_VALUE;
                ActivityAddProductPricePlanBinding binding = activity.binding;
                if (binding != null) {
                    int ordinal = result.status.ordinal();
                    View progress = binding.progress;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                progress.setVisibility(0);
                            }
                        } else {
                            progress.setVisibility(8);
                            CustomDialogFragment dialog = new CustomDialogFragment(result.message, notifType, null,
                                    null, null, false, 124);
                            dialog.show(activity.getSupportFragmentManager(), dialog.M);
                        }
                    } else {
                        progress.setVisibility(8);
                        View listView = binding.listView;
                        // The list is shown first and is hidden again only when the search
                        // returned nothing.
                        listView.setVisibility(0);
                        Object data = result.data;
                        Collection collection = (Collection) data;
                        // Null data counts as an empty result.
                        if (collection == null || collection.isEmpty()) {
                            listView.setVisibility(8);
                            Toast.makeText(activity, "Produk tidak ditemukan", 0).show();
                        } else {
                            PricePlanViewModel viewModel = activity.getViewModel();
                            String pricePlanCode = activity.pricePlanCode;
                            // A non-empty result also triggers a request for the products already
                            // in the plan. A null plan code or token is sent as an empty string,
                            // while the markup code is passed as it is.
                            GetPricePlanProductRequest request = new GetPricePlanProductRequest(
                                    pricePlanCode == null ? "" : pricePlanCode, activity.markUpCode);
                            String token = activity.token;
                            viewModel.getPricePlanProduct(request, token == null ? "" : token);
                            ProductAdapter productAdapter = activity.productAdapter;
                            List list = (List) data;
                            String mainMarkup = activity.mainMarkup;
                            String markup = mainMarkup != null ? mainMarkup : "";
                            // The new search results replace the previous ones, and
                            // filteredProducts, which the adapter counts and binds, becomes a
                            // fresh copy of them.
                            ArrayList searchResults = productAdapter.searchResults;
                            searchResults.clear();
                            searchResults.addAll(list);
                            productAdapter.mainMarkup = markup;
                            productAdapter.filteredProducts = new ArrayList<>(searchResults);
                        }
                    }
                }
                return;
            }
        }
    }
}
