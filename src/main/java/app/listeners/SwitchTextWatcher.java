/*
 * Routes text edits from many search and number fields to the screen that owns them, choosing the
 * target by kind and casting reference to the type that kind expects. onTextChanged handles the
 * list screens: kinds 1 to 8 narrow an adapter's list by the typed text and refresh it, and any
 * kind above 16 or below 0 filters the voucher list. afterTextChanged handles kinds 9 to 16, each
 * wrapping the text with false in a Pair and setting it on a view model's inputText. Kind 0 only
 * restyles a cart item field, in both callbacks, and beforeTextChanged does nothing for any kind.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import adapter.MultiItemAdapter;
import app.binding.CartItemBinding;
import app.downline.click.DownlineAdapter;
import app.priceplan.PricePlanAdapter;
import app.priceplan2.ProductAdapter;
import app.priceplan2.ProductAdapter2;
import app.adapter.MultiTypeAdapter;
import app.res.DrawableIds;
import app.voucher.ui.VoucherAdapter;

import com.welretix.model.response.ProductsResponse;
import com.welretix.model.response.downline.DownlineDataItem;
import com.welretix.model.response.downline.MarkupPlans;
import com.welretix.model.response.downline.PricePlanProductItem;
import com.welretix.model.response.profit.ProfitByProductDataItem;
import com.welretix.ui.creditnote.crediter.CrediterActivity;
import com.welretix.ui.main.dashboard.customer.CustomerListActivity;
import com.welretix.ui.main.dashboard.profit.ProfitActivity;
import com.welretix.ui.main.profile.keagenan.downline.DownlineActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.AddProductPricePlanActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.ProductPricePlanActivity;
import com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineActivity;
import com.welretix.ui.products.datapackage.DataPackageActivity;
import com.welretix.ui.products.selsarix.TelkomselSelsarixActivity;
import com.welretix.ui.products.selsarix.TelkomselSelsarixViewModel;
import com.welretix.ui.products.vallevo.VallevoActivity;
import com.welretix.ui.products.vallevo.VallevoViewModel;
import com.welretix.ui.products.isimple.IsimpleActivity;
import com.welretix.ui.products.isimple.IsimpleViewModel;
import com.welretix.ui.products.garvorix.GarvoRixActivity;
import com.welretix.ui.products.garvorix.GarvoRixViewModel;
import com.welretix.ui.products.payment.PascaBayarFragment;
import com.welretix.ui.products.payment.PaymentViewModel;
import com.welretix.ui.products.provy.ProvyActivity;
import com.welretix.ui.products.provy.ProvyViewModel;
import com.welretix.ui.products.rita.RitaActivity;
import com.welretix.ui.products.rita.RitaViewModel;
import com.welretix.ui.products.ultravoucher.VoucherActivity;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class SwitchTextWatcher implements TextWatcher {
    /**
     * Selects the branch in both callbacks. reference must be the type that branch casts to,
     * because a mismatch throws ClassCastException on the first edit.
     */
    public final int kind;

    /**
     * The owner of the watched field: a cart item binding, an activity or a fragment, depending on
     * kind. It is only read and never replaced.
     */
    public final Object reference;

    public SwitchTextWatcher(int kind, Object reference) {
        this.kind = kind;
        this.reference = reference;
    }

    /** IsimpleActivity's number field (kind 12): each edit goes to the view model's inputText. */
    public SwitchTextWatcher(IsimpleActivity activity) {
        this(12, activity);
    }

    /** GarvoRixActivity's number field (kind 13): each edit goes to the view model's inputText. */
    public SwitchTextWatcher(GarvoRixActivity activity) {
        this(13, activity);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Kind 0 sets the primary border here and again in afterTextChanged.
        if (kind == 0) {
            ((EditText) ((databinding.CartItemBinding) reference).primaryView).setBackgroundResource(DrawableIds.border_rounded_primary);
            return;
        }

        if (kind == 1) {
            // Kinds 1 and 2 hand the whole text to the adapter's own filter method; no matching is
            // done here.
            MultiItemAdapter crediterListAdapter = ((CrediterActivity) reference).crediterListAdapter;
            crediterListAdapter.filter(String.valueOf(s));
            return;
        }

        if (kind == 2) {
            MultiItemAdapter customerListAdapter = ((CustomerListActivity) reference).customerListAdapter;
            customerListAdapter.filter(String.valueOf(s));
            return;
        }

        // Kinds 3 to 8 share one pattern. Each rebuilds from the adapter's full source list, never
        // from the last result, so deleting characters widens the list again. Matching is a
        // case-insensitive substring test, so "abc" keeps an item whose text is "xABCy".
        if (kind == 3) {
            MultiTypeAdapter profitProductAdapter = ((ProfitActivity) reference).profitProductAdapter;
            String query = String.valueOf(s);
            ArrayList<ProfitByProductDataItem> filtered;
            // An empty query shows every item again
            if (query.length() == 0) {
                // A new list holding the same items is stored, not the source list itself, so
                // later changes to the shown list do not alter the source.
                filtered = new ArrayList<>(profitProductAdapter.items);
            } else {
                filtered = new ArrayList<>();
                for (ProfitByProductDataItem item : (ArrayList<ProfitByProductDataItem>) profitProductAdapter.items) {
                    // Kind 3 matches products by their description.
                    if (StringsKt.contains(item.getDesc(), query, true)) {
                        filtered.add(item);
                    }
                }
            }
            // The filtered list is swapped in whole, and notifyDataSetChanged redraws every row
            // because no per-item changes are tracked.
            profitProductAdapter.filteredItems = filtered;
            profitProductAdapter.notifyDataSetChanged();
            return;
        }

        // Kind 4 matches downlines by full name, reading the adapter through listAdapter().
        if (kind == 4) {
            DownlineAdapter downlineAdapter = ((DownlineActivity) reference).listAdapter();
            String query = String.valueOf(s);
            ArrayList<DownlineDataItem> filtered;
            if (query.length() == 0) {
                filtered = new ArrayList<>(downlineAdapter.allItems);
            } else {
                filtered = new ArrayList<>();
                for (DownlineDataItem item : (ArrayList<DownlineDataItem>) downlineAdapter.allItems) {
                    if (StringsKt.contains(item.getFullName(), query, true)) {
                        filtered.add(item);
                    }
                }
            }
            downlineAdapter.filteredList = filtered;
            downlineAdapter.notifyDataSetChanged();
            return;
        }

        if (kind == 5) {
            PricePlanAdapter pricePlanAdapter = ((PricePlanActivity) reference).pricePlanAdapter;
            String query = String.valueOf(s);
            ArrayList<MarkupPlans> filtered;
            if (query.length() == 0) {
                filtered = new ArrayList<>(pricePlanAdapter.items);
            } else {
                filtered = new ArrayList<>();
                for (MarkupPlans plans : (ArrayList<MarkupPlans>) pricePlanAdapter.items) {
                    // Kind 5 matches price plans by their markup plan code.
                    if (StringsKt.contains(plans.getMarkupPlanCode(), query, true)) {
                        filtered.add(plans);
                    }
                }
            }
            pricePlanAdapter.filteredList = filtered;
            pricePlanAdapter.notifyDataSetChanged();

            return;
        }

        // Kind 6 filters two lists held by the same ProductAdapter with one text. Products in
        // searchResults are matched by provider code into filteredProducts, and addedProducts are
        // matched by markup plan code into addedProductsCopy.
        if (kind == 6) {
            AddProductPricePlanActivity activity = (AddProductPricePlanActivity) reference;

            ProductAdapter productAdapter = activity.productAdapter;
            String query = String.valueOf(s);
            ArrayList<ProductsResponse> products;
            if (query.length() == 0) {
                products = new ArrayList<>(productAdapter.searchResults);
            } else {
                products = new ArrayList<>();
                for (ProductsResponse response : (ArrayList<ProductsResponse>) productAdapter.searchResults) {
                    if (StringsKt.contains(response.getProviderCode(), query, true)) {
                        products.add(response);
                    }
                }
            }
            productAdapter.filteredProducts = products;
            productAdapter.notifyDataSetChanged();

            // The price plan items are filtered by the same text
            productAdapter = activity.productAdapter;
            String planQuery = String.valueOf(s);
            ArrayList<PricePlanProductItem> planItems;
            if (planQuery.length() == 0) {
                planItems = new ArrayList<>(productAdapter.addedProducts);
            } else {
                planItems = new ArrayList<>();
                for (PricePlanProductItem item : (ArrayList<PricePlanProductItem>) productAdapter.addedProducts) {
                    if (StringsKt.contains(item.getMarkupPlanCode(), planQuery, true)) {
                        planItems.add(item);
                    }
                }
            }
            productAdapter.addedProductsCopy = planItems;
            // The adapter is refreshed a second time once both lists are set, so the last redraw
            // sees both results.
            productAdapter.notifyDataSetChanged();

            return;
        }

        // Kind 7 does the same on the ProductAdapter2 from listAdapter(): products by provider
        // code into filteredProducts, and items by markup plan code into filteredItems.
        if (kind == 7) {
            ProductPricePlanActivity activity = (ProductPricePlanActivity) reference;

            ProductAdapter2 productAdapter = activity.listAdapter();
            String query = String.valueOf(s);
            ArrayList<ProductsResponse> products;
            if (query.length() == 0) {
                products = new ArrayList<>(productAdapter.products);
            } else {
                products = new ArrayList<>();
                for (ProductsResponse response : productAdapter.products) {
                    if (StringsKt.contains(response.getProviderCode(), query, true)) {
                        products.add(response);
                    }
                }
            }
            productAdapter.filteredProducts = products;
            productAdapter.notifyDataSetChanged();

            // The price plan items are filtered by the same text
            productAdapter = activity.listAdapter();
            String planQuery = String.valueOf(s);
            ArrayList<PricePlanProductItem> planItems;
            if (planQuery.length() == 0) {
                planItems = new ArrayList<>(productAdapter.items);
            } else {
                planItems = new ArrayList<>();
                for (PricePlanProductItem item : productAdapter.items) {
                    if (StringsKt.contains(item.getMarkupPlanCode(), planQuery, true)) {
                        planItems.add(item);
                    }
                }
            }
            productAdapter.filteredItems = planItems;
            productAdapter.notifyDataSetChanged();

            return;
        }

        // Kind 8 repeats kind 4's full-name match, but on the transfer screen's adapter, which is
        // a different DownlineAdapter class.
        if (kind == 8) {
            app.transfer.DownlineAdapter downlineAdapter = ((TransferDownlineActivity) reference).downlineNumberAdapter;
            String query = String.valueOf(s);
            ArrayList<DownlineDataItem> filtered;
            if (query.length() == 0) {
                filtered = new ArrayList<>(downlineAdapter.allItems);
            } else {
                filtered = new ArrayList<>();
                for (DownlineDataItem item : downlineAdapter.allItems) {
                    if (StringsKt.contains(item.getFullName(), query, true)) {
                        filtered.add(item);
                    }
                }
            }
            downlineAdapter.filteredList = filtered;
            downlineAdapter.notifyDataSetChanged();
            return;
        }

        // Kinds 9 to 16 do nothing here; their text is passed on only in afterTextChanged.
        if (kind == 9) {

            return;
        }

        if (kind == 10 || kind == 11 || kind == 12 || kind == 13 || kind == 14 || kind == 15 || kind == 16) {

            return;
        }

        // Reached by any kind outside 0 to 16, so reference must then be a VoucherActivity.
        VoucherActivity voucherActivity = (VoucherActivity) reference;

        VoucherAdapter voucherAdapter = voucherActivity.voucherAdapter;
        // While the adapter is still null, filtering is skipped, but the search field below is
        // still updated.
        if (voucherAdapter != null) {
            // Android's Filter matches on a worker thread and publishes its results to the adapter
            // later, so the list may change after this call returns.
            voucherAdapter.getFilter().filter(s.toString());
        }

        // Only non-empty text sets unusedFlag and shows the close icon; clearing the text changes
        // neither of them here.
        if (s.length() > 0) {
            voucherActivity.unusedFlag = true;

            EditText editText = (EditText) voucherActivity.binding.edtSearch;
            // The arguments are the left, top, right and bottom resource ids, and 0 means no
            // drawable, so only the right-hand close icon is shown.
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_baseline_close, 0);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only kind 0 and kinds 9 to 16 act here; every other kind finished its work in
        // onTextChanged.
        if (kind == 0) {
            ((EditText) ((databinding.CartItemBinding) reference).primaryView).setBackgroundResource(DrawableIds.border_rounded_primary);
            return;
        }

        // Kinds 9 and 15 both feed a ProvyViewModel, one reached from DataPackageActivity and one
        // from ProvyActivity. Both also log the text under the tag pulsa.
        if (kind == 9) {
            Log.d("pulsa", "onCreate: " + s);
            ProvyViewModel viewModel = ((DataPackageActivity) reference).getProvyViewModel();
            // Every kind from 9 to 16 sends the same shape, the text paired with Boolean.FALSE, as
            // a new Pair on each keystroke.
            Pair pair = new Pair<>(String.valueOf(s), Boolean.FALSE);
            viewModel.inputText.setValue(pair);
            return;
        }

        if (kind == 10) {
            TelkomselSelsarixActivity activity = (TelkomselSelsarixActivity) reference;
            TelkomselSelsarixViewModel viewModel = activity.inputViewModel();
            Pair pair = new Pair<>(String.valueOf(s), Boolean.FALSE);
            viewModel.inputText.setValue(pair);
            return;
        }

        // Kinds 10, 11, 13, 14 and 16 get their view model through inputViewModel(), kinds 12 and
        // 15 through getViewModel(), and kind 9 through getProvyViewModel().
        if (kind == 11) {
            VallevoActivity activity = (VallevoActivity) reference;
            VallevoViewModel viewModel = activity.inputViewModel();
            Pair pair = new Pair<>(String.valueOf(s), Boolean.FALSE);
            viewModel.inputText.setValue(pair);
            return;
        }

        if (kind == 12) {
            IsimpleActivity activity = (IsimpleActivity) reference;
            IsimpleViewModel viewModel = activity.getViewModel();
            Pair pair = new Pair<>(String.valueOf(s), Boolean.FALSE);
            viewModel.inputText.setValue(pair);
            return;
        }

        if (kind == 13) {
            GarvoRixActivity activity = (GarvoRixActivity) reference;
            GarvoRixViewModel viewModel = activity.inputViewModel();
            Pair pair = new Pair<>(String.valueOf(s), Boolean.FALSE);
            viewModel.inputText.setValue(pair);
            return;
        }

        if (kind == 14) {
            // Kind 14 is the only host that is a fragment rather than an activity.
            PascaBayarFragment fragment = (PascaBayarFragment) reference;
            PaymentViewModel viewModel = fragment.inputViewModel();
            Pair pair = new Pair<>(String.valueOf(s), Boolean.FALSE);
            viewModel.inputText.setValue(pair);
            return;
        }

        if (kind == 15) {
            Log.d("pulsa", "onCreate: " + s);
            ProvyViewModel viewModel = ((ProvyActivity) reference).getViewModel();
            Pair pair = new Pair<>(String.valueOf(s), Boolean.FALSE);
            viewModel.inputText.setValue(pair);
            return;
        }

        if (kind == 16) {
            RitaActivity activity = (RitaActivity) reference;
            RitaViewModel viewModel = activity.inputViewModel();
            Pair pair = new Pair<>(String.valueOf(s), Boolean.FALSE);
            viewModel.inputText.setValue(pair);
            return;
        }
    }
}
