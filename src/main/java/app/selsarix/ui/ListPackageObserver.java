/*
 * Drives the package list screen from two LiveData streams, chosen by kind. The product stream
 * (kind 0) switches between shimmer, list and empty state, keeps only products whose code matches
 * an entry in the activity's selsaRixResult, and replaces the adapter's rows with them. The other
 * stream carries a transaction response delivered once: it toggles a loading overlay and the
 * adapter's loaded flag, and on success opens CheckOutSelsarixFragment with the activity's target
 * and selected price. Both streams show server errors in a dialog on the activity's fragment
 * manager, and the activity's binding and adapter must be initialized before any value arrives.
 */
package app.selsarix.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.addressbook.databinding.ContentBinding;
import app.res.StringIds;
import app.response.MainResponse;
import app.response.SingleUseValue;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welretix.model.DataResponseSelsaRix;
import com.welretix.model.SelsaRixResultResponse;
import com.welretix.model.response.ProductResultResponse;
import com.welretix.model.response.ProductsResponse;
import com.welretix.model.response.TransactionResponse;
import com.welretix.ui.selsarix.list_package.CheckOutSelsarixFragment;
import com.welretix.ui.selsarix.list_package.ListPackageActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListPackageObserver implements Observer {
    /**
     * 0 handles the product list as a plain MainResponse; any other value handles the transaction
     * response wrapped in SingleUseValue.
     */
    public final int kind;
    /**
     * The activity whose binding, adapter, selection fields and fragment manager the callbacks
     * read and write.
     */
    public final ListPackageActivity activity;

    /** Observes the product list stream (kind 0), the form the package list activity registers. */
    public ListPackageObserver(ListPackageActivity listPackageActivity) {
        this(listPackageActivity, 0);
    }

    /**
     * The kind must match the stream this instance is registered on, because onChanged casts the
     * value according to it.
     */
    public ListPackageObserver(ListPackageActivity listPackageActivity, int kind) {
        this.kind = kind;
        this.activity = listPackageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NotifType notifType = NotifType.NOTIF_ERROR;
        ListPackageActivity listPackageActivity = this.activity;
        // Stays null unless a successful product response carries data.
        List<ProductsResponse> list = null;
        switch (this.kind) {
            case 0: {
                MainResponse mainResponse = (MainResponse) obj;
                int defaultFlag = ListPackageActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(listPackageActivity, "this$0");
                Log.d("selsarix", "observeProducts: " + mainResponse.status);
                // status ordinal: 0 = success, 1 = error, 2 = loading
                int ordinal = mainResponse.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Loading: the list is hidden (8 is View.GONE), the shimmer is shown (0 is
                        // View.VISIBLE) and animated, and the icon is disabled while the request
                        // runs.
                        if (ordinal == 2) {
                            ContentBinding contentBinding = listPackageActivity.binding;
                            if (contentBinding == null) {
                                // This helper always throws, so the throw after it never runs; the
                                // same guard protects every later read of the binding and the
                                // adapter.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View recycler = contentBinding.recycler;
                            Intrinsics.checkNotNullExpressionValue(recycler, "rvPackageSelsarix");
                            recycler.setVisibility(8);
                            ShimmerFrameLayout shimmerFrameLayout = contentBinding.shimmer;
                            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "wrapperShimmer");
                            shimmerFrameLayout.setVisibility(0);
                            shimmerFrameLayout.startShimmer();
                            contentBinding.icon.setEnabled(false);
                        }
                    } else {
                        // Error: the shimmer is hidden and the icon enabled, the list's visibility
                        // is left as it was, and the server message is shown in an error dialog.
                        ContentBinding contentBinding2 = listPackageActivity.binding;
                        if (contentBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.checkNotNullExpressionValue(contentBinding2.shimmer, "wrapperShimmer"); contentBinding2.shimmer.setVisibility(8);
                        contentBinding2.icon.setEnabled(true);
                        CustomDialogFragment customDialogFragment = new CustomDialogFragment(mainResponse.message, notifType, null, null, null, false, 124);
                        androidx.fragment.app.FragmentManager r = listPackageActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(r, "supportFragmentManager");
                        customDialogFragment.g0(r, customDialogFragment.M);
                    }
                } else {
                    // Success: the list is shown, the shimmer hidden and the icon enabled before
                    // filtering starts.
                    ContentBinding contentBinding3 = listPackageActivity.binding;
                    if (contentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View recycler2 = contentBinding3.recycler;
                    Intrinsics.checkNotNullExpressionValue(recycler2, "rvPackageSelsarix");
                    recycler2.setVisibility(0);
                    Intrinsics.checkNotNullExpressionValue(contentBinding3.shimmer, "wrapperShimmer"); contentBinding3.shimmer.setVisibility(8);
                    contentBinding3.icon.setEnabled(true);
                    // data is cast to ProductResultResponse; a null data object leaves list null.
                    ProductResultResponse productResultResponse = (ProductResultResponse) mainResponse.data;
                    if (productResultResponse != null) {
                        list = productResultResponse.getData();
                    }
                    // A null list and a non-null empty list both proceed and end in the empty
                    // state, clearing the previous adapter rows.
                    if (list == null || list.size() >= 0) {
                        // Matches are collected in product order, with the outer loop over
                        // products.
                        ArrayList arrayList = new ArrayList<>();
                        if (list != null) {
                            // Every product is checked against every entry of selsaRixResult. A
                            // product is added once per matching entry, so duplicate product ids
                            // there produce duplicate rows.
                            for (ProductsResponse productsResponse : list) {
                                // The stripped code is what gets compared: ABC123 becomes 123. A
                                // code shorter than three characters makes replaceRange throw.
                                Log.d("selsarix-0", "observeProducts: " + productsResponse.getCodeProduct());
                                // product code without its first three characters
                                String codeProduct = StringsKt.replaceRange(productsResponse.getCodeProduct(), 0, 3, "").toString();
                                Log.d("selsarix-1", "observeProducts - codeproduct: " + codeProduct);
                                // selectedPrice is overwritten for every product scanned, matching
                                // or not, so after the loop it holds the price of the last product
                                // in the list; the checkout opened later receives this value.
                                listPackageActivity.selectedPrice = productsResponse.getPrice();
                                SelsaRixResultResponse selsaRixResultResponse = listPackageActivity.selsaRixResult;
                                if (selsaRixResultResponse != null) {
                                    Iterable res = selsaRixResultResponse.getRes();
                                    if (res != null) {
                                        // The cast assumes res holds DataResponseSelsaRix
                                        // elements.
                                        for (DataResponseSelsaRix dataResponseSelsaRix : (Iterable<DataResponseSelsaRix>) res) {
                                            Log.d("selsarix-2", "observeProducts - productId : " + dataResponseSelsaRix.getProductId());
                                            // A product is kept only when its stripped code equals
                                            // a productId. When selsaRixResult or its res is null,
                                            // nothing is kept.
                                            if (Intrinsics.areEqual(codeProduct, dataResponseSelsaRix.getProductId())) {
                                                // areEqual handles null, so a null productId never
                                                // matches a non-null stripped code. Example: codes
                                                // ABC123 and XYZ999 against productIds 123 and 555
                                                // keep only ABC123.
                                                arrayList.add(productsResponse);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // An empty result, whether from no products, no selsaRixResult or no
                        // matches, shows the empty state, hides the list and the title view, and
                        // shows a short toast (duration 0).
                        if (arrayList.isEmpty()) {
                            ContentBinding contentBinding4 = listPackageActivity.binding;
                            if (contentBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View emptyState = contentBinding4.content;
                            Intrinsics.checkNotNullExpressionValue(emptyState, "wrapperEmptyState");
                            emptyState.setVisibility(0);
                            View recycler3 = contentBinding4.recycler;
                            Intrinsics.checkNotNullExpressionValue(recycler3, "rvPackageSelsarix");
                            recycler3.setVisibility(8);
                            View title = contentBinding4.title;
                            Intrinsics.checkNotNullExpressionValue(title, "txtChoosePackage");
                            title.setVisibility(8);
                            Toast.makeText(listPackageActivity, "Layanan tidak aktif", 0).show();
                        } else {
                            // Non-empty: the empty state is hidden and the list shown. The title's
                            // visibility is not changed here, so if an earlier empty result hid
                            // it, it stays hidden.
                            ContentBinding contentBinding5 = listPackageActivity.binding;
                            if (contentBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View emptyState2 = contentBinding5.content;
                            Intrinsics.checkNotNullExpressionValue(emptyState2, "wrapperEmptyState");
                            emptyState2.setVisibility(8);
                            View recycler4 = contentBinding5.recycler;
                            Intrinsics.checkNotNullExpressionValue(recycler4, "rvPackageSelsarix");
                            recycler4.setVisibility(0);
                        }
                        Log.d("selsarix-3", "observeProducts - list : " + arrayList);
                        ProductAdapter listPackageAdapter = listPackageActivity.listPackageAdapter;
                        if (listPackageAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("listPackageAdapter");
                            throw null;
                        }
                        // The adapter's own list is cleared and refilled in place, since the
                        // adapter keeps it in a final field; notifyDataSetChanged then redraws
                        // every row.
                        ArrayList items = listPackageAdapter.items;
                        items.clear();
                        items.addAll(arrayList);
                        ProductAdapter listPackageAdapter2 = listPackageActivity.listPackageAdapter;
                        if (listPackageAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("listPackageAdapter");
                            throw null;
                        }
                        listPackageAdapter2.notifyDataSetChanged();
                    }
                }
                return;
            }
            default: {
                // This is the transaction response for the chosen package; a null from takeValue
                // leaves the screen unchanged.
                SingleUseValue singleUseValue = (SingleUseValue) obj;
                int defaultFlag = ListPackageActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(listPackageActivity, "this$0");
                MainResponse mainResponse2 = (MainResponse) singleUseValue.takeValue();
                if (mainResponse2 != null) {
                    // status ordinal: 0 = success, 1 = error, 2 = loading
                    int ordinal = mainResponse2.status.ordinal();
                    CustomDialogFragment customDialogFragment2;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // A status beyond the three known ordinals returns without any change
                            // or dialog.
                            if (ordinal != 2) {
                                return;
                            }
                            ContentBinding contentBinding6 = listPackageActivity.binding;
                            if (contentBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Loading: the overlay is shown, the icon disabled and the adapter's
                            // loaded flag cleared until a result arrives.
                            View layoutLoading = contentBinding6.layout;
                            Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                            layoutLoading.setVisibility(0);
                            contentBinding6.icon.setEnabled(false);
                            ProductAdapter listPackageAdapter3 = listPackageActivity.listPackageAdapter;
                            if (listPackageAdapter3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("listPackageAdapter");
                                throw null;
                            }
                            listPackageAdapter3.loaded = false;
                            return;
                        }
                        ContentBinding contentBinding7 = listPackageActivity.binding;
                        if (contentBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Error: the overlay is hidden, the icon re-enabled and the loaded flag
                        // set back, then the server message goes to the shared dialog code at the
                        // end.
                        View layoutLoading2 = contentBinding7.layout;
                        Intrinsics.checkNotNullExpressionValue(layoutLoading2, "layoutLoading");
                        layoutLoading2.setVisibility(8);
                        contentBinding7.icon.setEnabled(true);
                        ProductAdapter listPackageAdapter4 = listPackageActivity.listPackageAdapter;
                        if (listPackageAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("listPackageAdapter");
                            throw null;
                        }
                        listPackageAdapter4.loaded = true;
                        customDialogFragment2 = new CustomDialogFragment(mainResponse2.message, notifType, null, null, null, false, 124);
                    } else {
                        // Success also hides the overlay and sets the flag. With data it opens the
                        // checkout and returns, so no dialog is shown; without data it builds an
                        // error dialog from the exception_gson string.
                        ContentBinding contentBinding8 = listPackageActivity.binding;
                        if (contentBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View layoutLoading3 = contentBinding8.layout;
                        Intrinsics.checkNotNullExpressionValue(layoutLoading3, "layoutLoading");
                        layoutLoading3.setVisibility(8);
                        contentBinding8.icon.setEnabled(true);
                        ProductAdapter listPackageAdapter5 = listPackageActivity.listPackageAdapter;
                        if (listPackageAdapter5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("listPackageAdapter");
                            throw null;
                        }
                        listPackageAdapter5.loaded = true;
                        Object data = mainResponse2.data;
                        if (data != null) {
                            // The cast assumes the stream carries TransactionResponse data. The
                            // checkout receives the target number, the target id and the
                            // selectedPrice left by the product filter loop.
                            new CheckOutSelsarixFragment((TransactionResponse) data, listPackageActivity.targetNumber, listPackageActivity.targetId, listPackageActivity.selectedPrice)
                                    .show(listPackageActivity.getSupportFragmentManager(), null);
                            return;
                        }
                        customDialogFragment2 = new CustomDialogFragment(listPackageActivity.getString(StringIds.exception_gson), notifType, null, null, null, false, 124);
                    }
                    // This tail is shared by the error case and the missing-data case: whichever
                    // dialog was built is passed with the activity's fragment manager.
                    androidx.fragment.app.FragmentManager r10 = listPackageActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(r10, "supportFragmentManager");
                    customDialogFragment2.g0(r10, customDialogFragment2.M);
                }
                return;
            }
        }
    }
}
