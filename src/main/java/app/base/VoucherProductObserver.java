/*
 * Reacts to product responses on UltraVoucherActivity, with one observer class serving two streams
 * chosen by kind. Both paths do nothing until the activity's markupBinding is set, and both branch
 * on the ordinal of the response status, where ordinal 1 opens an error dialog with the response
 * message. For kind 0, ordinal 0 keeps one product per provider code, stores them in dataProviders
 * and fills the provider spinner behind a hint entry. For other kinds, ordinal 0 swaps the
 * progress bar for the voucher list and either stores the products in vouchers or shows the empty
 * view, and ordinal 2 shows the progress bar.
 */
package app.base;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.ProductMarkupItemBinding;
import app.res.LayoutIds;
import app.res.StringIds;
import app.response.MainResponse;
import app.ui.spinner.HintArrayAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.model.response.ProductResultResponse;
import com.welretix.model.response.ProductsResponse;
import com.welretix.ui.products.voucher.UltraVoucherActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public final class VoucherProductObserver implements Observer {

    // region --- Fields ---
    // 0 observes the provider list, any other value observes the voucher products
    public final int kind;
    /**
     * The activity whose binding and fields both paths read and write; the field is final, so it
     * is never replaced.
     */
    public final UltraVoucherActivity activity;
    // endregion

    // region --- Public Constructors ---
    public VoucherProductObserver(UltraVoucherActivity ultraVoucherActivity, int kind) {
        this.kind = kind;
        this.activity = ultraVoucherActivity;
    }
    // endregion

    // region --- Public Methods ---
    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The same error severity is used for the dialogs on both paths.
        NotifType errorType = NotifType.NOTIF_ERROR;
        switch (this.kind) {
            case 0: {
                final UltraVoucherActivity voucherActivity = this.activity;
                final MainResponse mainResponse = (MainResponse) obj;
                int zeroIndex = UltraVoucherActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(voucherActivity, "this$0");
                final ProductMarkupItemBinding productMarkupItemBinding = voucherActivity.markupBinding;
                // A null binding means there is nothing to update yet, so the change is dropped
                // and not replayed later.
                if (productMarkupItemBinding != null) {
                    int ordinal = mainResponse.status.ordinal();
                    // Ordinals other than 0 and 1 are ignored on this path, so the provider list
                    // shows no loading state.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            CustomDialogFragment customDialogFragment = new CustomDialogFragment(mainResponse.message, errorType, null, null, null, false, 124);
                            final FragmentManager fragmentManager = voucherActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                            customDialogFragment.g0(fragmentManager, "Notif Error");
                        }
                    } else {
                        final ProductResultResponse productResultResponse = (ProductResultResponse) mainResponse.data;
                        Iterable products;
                        if (productResultResponse != null) {
                            products = productResultResponse.getData();
                        } else {
                            products = null;
                        }
                        // Throws when the response carried no data or no product list, since the
                        // loop below needs one.
                        Intrinsics.checkNotNull(products);
                        // keep only the first product of each provider code
                        HashSet seenProviderCodes = new HashSet<>();
                        ArrayList providers = new ArrayList<>();
                        for (Object product : products) {
                            // HashSet.add returns false for a code already seen, so codes A, B, A
                            // leave the first A and then B, in the order received.
                            if (seenProviderCodes.add(((ProductsResponse) product).getProviderCode())) {
                                providers.add(product);
                            }
                        }
                        voucherActivity.dataProviders = providers;
                        ArrayList providerCodes = new ArrayList<>();
                        String hint = voucherActivity.getString(StringIds.choose_provider);
                        Intrinsics.checkNotNullExpressionValue(hint, "getString(R.string.choose_provider)");
                        // The hint goes in first, so spinner position i, for i of 1 or more, names
                        // dataProviders entry i - 1.
                        providerCodes.add(hint);
                        ArrayList dataProviders = voucherActivity.dataProviders;
                        if (dataProviders == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataProviders");
                            throw null;
                        }
                        for (ProductsResponse provider : (ArrayList<ProductsResponse>) dataProviders) {
                            providerCodes.add(provider.getProviderCode());
                        }
                        int selectedLayout = LayoutIds.item_spinner_small_selected;
                        // The selected item uses the small selected layout, and the drop-down rows
                        // use the small item layout.
                        ArrayAdapter adapter = new HintArrayAdapter(voucherActivity, providerCodes, selectedLayout);
                        adapter.setDropDownViewResource(LayoutIds.item_spinner_small);
                        ((Spinner) productMarkupItemBinding.spinnerProvider).setAdapter(adapter);
                    }
                }
                return;
            }
            default: {
                final UltraVoucherActivity voucherActivity = this.activity;
                final MainResponse mainResponse = (MainResponse) obj;
                int zeroIndex = UltraVoucherActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(voucherActivity, "this$0");
                final ProductMarkupItemBinding productMarkupItemBinding = voucherActivity.markupBinding;
                if (productMarkupItemBinding != null) {
                    int ordinal = mainResponse.status.ordinal();
                    // On this path the views stored in txtChangeMarkup and txtCodeProvider serve
                    // as the progress bar and the voucher list, as the casts and check names below
                    // show.
                    View progressView = productMarkupItemBinding.txtChangeMarkup;
                    View listView = productMarkupItemBinding.txtCodeProvider;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Ordinal 2 marks loading: the progress bar becomes visible (0) and
                            // the list gone (8). Any other unhandled ordinal changes nothing.
                            if (ordinal == 2) {
                                final ProgressBar progressBar = (ProgressBar) progressView;
                                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                                progressBar.setVisibility(0);
                                final RecyclerView recyclerView = (RecyclerView) listView;
                                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvProductVoucher");
                                recyclerView.setVisibility(8);
                                return;
                            }
                            return;
                        } else {
                            CustomDialogFragment customDialogFragment = new CustomDialogFragment(mainResponse.message, errorType, null, null, null, false, 124);
                            final FragmentManager fragmentManager = voucherActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                            customDialogFragment.g0(fragmentManager, "Notif Error");
                            return;
                        }
                    } else {
                        // On success the progress bar is hidden and the list shown before the data
                        // is checked, so an empty result hides the list again just below.
                        final ProgressBar progressBar2 = (ProgressBar) progressView;
                        Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                        progressBar2.setVisibility(8);
                        final RecyclerView recyclerView2 = (RecyclerView) listView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvProductVoucher");
                        recyclerView2.setVisibility(0);
                        final Object data = mainResponse.data;
                        final ProductResultResponse productResultResponse = (ProductResultResponse) data;
                        Collection products = null;
                        if (productResultResponse != null) {
                            products = productResultResponse.getData();
                        }
                        // A missing or empty product list shows the view held in tvCapitalPrice,
                        // checked under the name tvNotAvailable, and leaves vouchers unchanged.
                        if (products == null || products.isEmpty()) {
                            recyclerView2.setVisibility(8);
                            final View tvNotAvailable = productMarkupItemBinding.tvCapitalPrice;
                            Intrinsics.checkNotNullExpressionValue(tvNotAvailable, "tvNotAvailable");
                            tvNotAvailable.setVisibility(0);
                            return;
                        } else {
                            // data cannot be null here, because a non-empty product list was just
                            // read from it.
                            Intrinsics.checkNotNull(data);
                            voucherActivity.vouchers = ((ProductResultResponse) data).getData();
                            return;
                        }
                    }
                }
                return;
            }
        }
    }
    // endregion
}
