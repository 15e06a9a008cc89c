/*
 * Observer that turns voucher response states into screen changes on VoucherActivity. Variant 0
 * handles category responses and every other variant handles product responses. In both, the
 * status ordinal picks the state: 2 starts a shimmer placeholder and hides the list, 1 hides the
 * shimmer and opens an error dialog with the response message, and 0 hides the shimmer, shows the
 * list and refills the matching adapter. Other ordinals change nothing. The activity's binding and
 * adapters must already exist when the first value arrives.
 */
package app.voucher.ui;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import app.addressbook.databinding.MultiLayoutBinding2;
import app.response.MainResponse;
import collections.support.CollectionUtilsKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welretix.model.response.ProductResultResponse;
import com.welretix.model.response.ProductsResponse;
import com.welretix.ui.products.ultravoucher.VoucherActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class VoucherStateObserver implements Observer {
    /**
     * Fixed at construction; 0 selects the category handling, any other value the product
     * handling.
     */
    public final int variant;
    public final VoucherActivity activity;

    public VoucherStateObserver(VoucherActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Every dialog this observer opens uses the error notification type.
        NotifType type = NotifType.NOTIF_ERROR;
        int variant = this.variant;
        VoucherActivity activity = this.activity;
        switch (variant) {
            case 0: {
                MainResponse response = (MainResponse) value;
                Object data = response.data;
                // Status is compared by ordinal, so reordering the status enum changes which
                // branch runs.
                int ordinal = response.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            databinding.ActivityVoucherBinding binding = activity.binding;
                            ShimmerFrameLayout categoryShimmer = (ShimmerFrameLayout) binding.extraView;
                            categoryShimmer.startShimmer();
                            categoryShimmer.setVisibility(View.VISIBLE);
                            View categoryList = (RecyclerView) binding.footerView;
                            categoryList.setVisibility(View.GONE);
                        }
                    } else {
                        databinding.ActivityVoucherBinding binding = activity.binding;
                        Intrinsics.checkNotNullExpressionValue((ShimmerFrameLayout) binding.extraView, "rvCategoryVoucherShimmer"); ((ShimmerFrameLayout) binding.extraView).setVisibility(View.GONE);
                        View categoryList = (RecyclerView) binding.footerView;
                        // On ordinal 1 the category list stays hidden together with its shimmer,
                        // unlike the product branch, which keeps its list visible.
                        categoryList.setVisibility(View.GONE);
                        // Built from the response message and passed, with the activity's support
                        // fragment manager, to g0.
                        CustomDialogFragment fragment = new CustomDialogFragment(response.message, type, null, null, null, false, 124);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        fragment.g0(fragmentManager, fragment.M);
                    }
                } else {
                    databinding.ActivityVoucherBinding binding = activity.binding;
                    Intrinsics.checkNotNullExpressionValue((ShimmerFrameLayout) binding.extraView, "rvCategoryVoucherShimmer"); ((ShimmerFrameLayout) binding.extraView).setVisibility(View.GONE);
                    View categoryList = (RecyclerView) binding.footerView;
                    categoryList.setVisibility(View.VISIBLE);
                    // With null data the adapter keeps its old categories but is still notified
                    // below.
                    if (data != null) {
                        ProductResultResponse response2 = (ProductResultResponse) data;
                        HashSet<Object> seenOperators = new HashSet<>();
                        ArrayList<ProductsResponse> result = new ArrayList<>();
                        // keep only the first product of each operator
                        for (ProductsResponse item : response2.getData()) {
                            // HashSet.add returns false for an operator name already seen, so
                            // products X1, Y1, X2 with operators X, Y, X leave X1 and Y1; a null
                            // operator name also counts once.
                            if (seenOperators.add(item.getOprName())) {
                                result.add(item);
                            }
                        }
                        VoucherCategoryAdapter categoryAdapter = activity.categoryAdapter;
                        // Clearing and refilling the adapter's own list keeps any other reference
                        // to that list valid.
                        categoryAdapter.items.clear();
                        categoryAdapter.items.addAll(result);
                        Iterable productList = response2.getData();
                        // Logs the category of every product, not only the kept ones, under the
                        // tag "voucher"; the list only gathers Log.d return values.
                        ArrayList<Integer> debugResult = new ArrayList<Integer>(CollectionUtilsKt.collectionSize(productList));
                        for (Iterator iterator2 = productList.iterator(); iterator2.hasNext();) {
                            ProductsResponse product = (ProductsResponse) iterator2.next();
                            debugResult.add(Log.d("voucher", "observeCategoryVoucher: " + product.getCategory()));
                        }
                    }
                    RecyclerView.Adapter categoryAdapter = activity.categoryAdapter;
                    // Runs even when data was null, so the list redraws with its existing items.
                    categoryAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                MainResponse response3 = (MainResponse) value;
                Object data3 = response3.data;
                int ordinal = response3.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            databinding.ActivityVoucherBinding binding = activity.binding;
                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) binding.detailView;
                            shimmerLayout.setVisibility(View.VISIBLE);
                            shimmerLayout.startShimmer();
                            View ultraVoucherList = (RecyclerView) binding.subtitleView;
                            ultraVoucherList.setVisibility(View.GONE);
                        }
                    } else {
                        databinding.ActivityVoucherBinding binding = activity.binding;
                        Intrinsics.checkNotNullExpressionValue((ShimmerFrameLayout) binding.detailView, "rvUltraVoucherShimmer"); ((ShimmerFrameLayout) binding.detailView).setVisibility(View.GONE);
                        View ultraVoucherList = (RecyclerView) binding.subtitleView;
                        // On ordinal 1 the product list stays visible, so products loaded earlier
                        // remain on screen behind the dialog.
                        ultraVoucherList.setVisibility(View.VISIBLE);
                        CustomDialogFragment fragment = new CustomDialogFragment(response3.message, type, null, null, null, false, 124);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        fragment.g0(fragmentManager, fragment.M);
                    }
                } else {
                    databinding.ActivityVoucherBinding binding = activity.binding;
                    Intrinsics.checkNotNullExpressionValue((ShimmerFrameLayout) binding.detailView, "rvUltraVoucherShimmer"); ((ShimmerFrameLayout) binding.detailView).setVisibility(View.GONE);
                    View ultraVoucherList = (RecyclerView) binding.subtitleView;
                    ultraVoucherList.setVisibility(View.VISIBLE);
                    if (data3 != null) {
                        VoucherAdapter voucherAdapter = activity.voucherAdapter;
                        List<ProductsResponse> newItems = ((ProductResultResponse) data3).getData();
                        // A null product list leaves the current items in place instead of
                        // clearing them.
                        if (newItems != null) {
                            // Refilling items in place also changes the adapter's shown rows while
                            // visibleItems still refers to this same list.
                            voucherAdapter.items.clear();
                            voucherAdapter.items.addAll(newItems);
                        }
                    }
                    RecyclerView.Adapter voucherAdapter = activity.voucherAdapter;
                    // Runs even when data3 was null, redrawing with whatever items the adapter
                    // already holds.
                    voucherAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
