/*
 * Reacts to LiveData updates for NormeFenActivity, and the code given at construction chooses the
 * stream. Code 0 takes a product-list response and moves the screen between shimmer, error dialog
 * and filled list by the status ordinal. Any other code takes a destination-number history and
 * turns it into autocomplete suggestions. Both paths read the activity's binding, and code 0 on
 * success also reads its tokenPLNAdapter, so both must be set before a value arrives.
 */
package app.normefen;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.addressbook.databinding.MultiLayoutBinding;
import databinding.ActivityProductPlnBinding;
import app.res.LayoutIds;
import app.response.MainResponse;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welretix.model.response.HistoryNumOnlyResponse;
import com.welretix.model.response.ProductResultResponse;
import com.welretix.model.response.ProductsResponse;
import com.welretix.model.response.TrxHistoryData;
import com.welretix.ui.products.pln.NormeFenActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.ArrayList;
import java.util.List;

public final class NormeFenObserver implements Observer {
    public final int action;
    public final NormeFenActivity activity;

    public NormeFenObserver(NormeFenActivity normeFenActivity, int action) {
        this.action = action;
        this.activity = normeFenActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Both error dialogs below use this notification type.
        NotifType notifType = NotifType.NOTIF_ERROR;
        int action = this.action;
        NormeFenActivity normeFenActivity = this.activity;
        switch (action) {
            case 0: {
                MainResponse mainResponse = (MainResponse) obj;
                int initialState = NormeFenActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normeFenActivity, "this$0");
                // Ordinal 0 fills the list, 1 shows the error and 2 shows loading; any other
                // ordinal changes nothing.
                int ordinal = mainResponse.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // loading: show the shimmer placeholder instead of the list
                            ActivityProductPlnBinding multiLayoutBinding = normeFenActivity.binding;
                            if (multiLayoutBinding == null) {
                                // An unset binding throws UninitializedPropertyAccessException
                                // here, and the throw null after it is never reached.
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) multiLayoutBinding.extraView;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "rvElectricTokenShimmer");
                            shimmerFrameLayout.setVisibility(0);
                            // The shimmer is made visible (0) before its animation starts, and the
                            // real list is hidden with 8, GONE.
                            shimmerFrameLayout.startShimmer();
                            View listView = (RecyclerView) multiLayoutBinding.listView;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(listView, "rvElectricToken");
                            listView.setVisibility(8);
                        }
                    } else {
                        // error: hide the shimmer and show the message
                        ActivityProductPlnBinding multiLayoutBinding = normeFenActivity.binding;
                        if (multiLayoutBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) multiLayoutBinding.extraView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "rvElectricTokenShimmer");
                        shimmerFrameLayout.setVisibility(8);
                        // The shimmer is hidden and its animation stopped before the error dialog
                        // appears over the screen.
                        shimmerFrameLayout.stopShimmer();
                        // The dialog text is the response's message, shown with the error
                        // notification type.
                        CustomDialogFragment fragment = new CustomDialogFragment(mainResponse.message, notifType, null,
                                null, null, false, 124);
                        androidx.fragment.app.FragmentManager fragmentManager = normeFenActivity.getSupportFragmentManager();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        // Shown through the activity's support fragment manager under the
                        // fragment's current tag.
                        fragment.show(fragmentManager, fragment.getTag());
                    }
                } else {
                    // success: show the list and fill the adapter
                    ActivityProductPlnBinding multiLayoutBinding = normeFenActivity.binding;
                    if (multiLayoutBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(multiLayoutBinding.extraView, "rvElectricTokenShimmer");
                            ((ShimmerFrameLayout) multiLayoutBinding.extraView).setVisibility(8);
                    View listView = (RecyclerView) multiLayoutBinding.listView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(listView, "rvElectricToken");
                    listView.setVisibility(0);
                    Object data = mainResponse.data;
                    // Null data, or a null product list inside it, leaves the adapter's previous
                    // items in place; the notify below still runs.
                    if (data != null) {
                        NormeFenAdapter normeFenAdapter = normeFenActivity.tokenPLNAdapter;
                        if (normeFenAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tokenPLNAdapter");
                            throw null;
                        }
                        List<ProductsResponse> products = ((ProductResultResponse) data).getData();
                        if (products != null) {
                            ArrayList adapterProducts = normeFenAdapter.products;
                            // Clearing first makes the new list replace the old one instead of
                            // adding to it; items keep the response's order, duplicates included.
                            adapterProducts.clear();
                            adapterProducts.addAll(products);
                        }
                    }
                    Adapter adapter = normeFenActivity.tokenPLNAdapter;
                    if (adapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tokenPLNAdapter");
                        throw null;
                    }
                    // Tells the RecyclerView to rebind every row, because the adapter's list was
                    // changed directly.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            // Every code other than 0 treats the value as a destination-history response.
            default: {
                MainResponse mainResponse = (MainResponse) obj;
                int initialState = NormeFenActivity.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normeFenActivity, "this$0");
                ActivityProductPlnBinding multiLayoutBinding = normeFenActivity.binding;
                // The binding is checked before the status, so any value, not only a success,
                // throws while binding is unset.
                if (multiLayoutBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int ordinal = mainResponse.status.ordinal();
                // Only ordinals 0 and 1 are handled here; other ordinals are ignored.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        CustomDialogFragment fragment = new CustomDialogFragment(mainResponse.message, notifType, null,
                                null, null, false, 124);
                        androidx.fragment.app.FragmentManager fragmentManager = normeFenActivity.getSupportFragmentManager();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        // Unlike the product-list error dialog, this one is shown with a null tag.
                        fragment.show(fragmentManager, null);
                    }
                } else {
                    // offer previously used destination numbers as suggestions
                    HistoryNumOnlyResponse history = (HistoryNumOnlyResponse) mainResponse.data;
                    // Null history data sets no suggestions and opens no dropdown.
                    if (history != null) {
                        Iterable historyData = history.getData();
                        // collectionSizeOrDefault sizes the list to the history's size when it is
                        // a Collection and to 10 otherwise; three history entries give three
                        // destinations in the same order.
                        ArrayList destinations = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(historyData, 10));
                        for (TrxHistoryData item : (Iterable<TrxHistoryData>) historyData) {
                            destinations.add(item.getDest());
                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter<>(normeFenActivity,
                                LayoutIds.item_spinner_small, destinations);
                        AutoCompleteTextView destinationInput =
                                (AppCompatAutoCompleteTextView) multiLayoutBinding.destinationInput;
                        // Setting a new adapter replaces any earlier suggestions instead of
                        // merging with them.
                        destinationInput.setAdapter(arrayAdapter);
                        // Opens the suggestion list right away, without waiting for the user to
                        // type.
                        destinationInput.showDropDown();
                    }
                }
                return;
            }
        }
    }
}
