package app.injection;

import androidx.lifecycle.Observer;
import com.welretix.utils.helper.NotifType;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import com.welretix.model.response.ProductResultResponse;
import com.welretix.model.response.ProductsResponse;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import com.facebook.shimmer.ShimmerFrameLayout;
import app.addressbook.databinding.ListLayoutBinding;
import app.addressbook.databinding.ShimmerBinding;
import app.response.MainResponse;
import app.adapter.MultiTypeAdapter;
import com.welretix.ui.products.injectperdana.PerdanaCheckActivity;
import com.welretix.ui.products.injectperdana.PerdanaCheckCategoryActivity;
import com.welretix.ui.products.injectperdana.PerdanaCheckListActivity;

/**
 * Merged LiveData observer of the product screens, in the ResourceObserver convention: kind
 * selects the screen, owner is that screen (activity, fragment or binding). Kinds 0 to 2 are the
 * Perdana check provider, category and list screens, the twins of ResourceObserver's quota check
 * cases 0 to 2; 40 the iSimple package list. The one-argument form is used by screens that own a
 * single observer.
 */
public final class ProductStateObserver implements Observer {
    public final int kind;
    public final Object owner;

    /** The product list handed on when a success carries no body; nothing assigns it, so it stays null. */
    public List products;

    public ProductStateObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public ProductStateObserver(Object owner) {
        this(owner instanceof com.welretix.ui.products.isimple.IsimplePackageListActivity ? 40 : -1, owner);
    }

    @Override
    public final void onChanged(Object obj) {
        NotifType type = NotifType.NOTIF_ERROR;
        switch (kind) {
            case 0: {
                PerdanaCheckActivity this$0 = (PerdanaCheckActivity) this.owner;
                MainResponse result = (MainResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ListLayoutBinding binding = this$0.getBinding();
                // A null binding skips the update completely, so no dialog is shown either.
                if (binding != null) {
                    int statusOrd = result.status.ordinal();
                    View layoutLoading = binding.content;
                    View rvProvider = binding.listLayout;
                    if (statusOrd != 0) {
                        if (statusOrd != 1) {
                            if (statusOrd == 2) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProvider, "rvProvider");
                                rvProvider.setVisibility(8);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                                layoutLoading.setVisibility(0);
                            }
                        } else {
                            // The error path hides both the provider list and the loading view,
                            // leaving only the dialog.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProvider, "rvProvider");
                            rvProvider.setVisibility(8);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                            layoutLoading.setVisibility(8);
                            CustomDialogFragment dialog = new CustomDialogFragment(result.message, type, null, null,
                                    null, false, 124);
                            FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                            dialog.show(fragmentManager, null);
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                        layoutLoading.setVisibility(8);
                        ProductResultResponse productResultResponse = (ProductResultResponse) result.data;
                        Iterable<ProductsResponse> data;
                        ArrayList<ProductsResponse> uniqueProviders;
                        if (productResultResponse != null && (data = productResultResponse.getData()) != null) {
                            // This keeps the first product for each provider code, in server
                            // order. HashSet.add returns false for a code already seen, so later
                            // products with that code are skipped. Codes A, B, A, C give three
                            // entries: the first A, then B, then C. All products with a null code
                            // collapse into one entry, since the set holds a single null.
                            HashSet<Object> seen = new HashSet<>();
                            uniqueProviders = new ArrayList<>();
                            for (ProductsResponse product : data) {
                                if (seen.add(product.getProviderCode())) {
                                    uniqueProviders.add(product);
                                }
                            }
                        } else {
                            // A missing response or data list passes null to setProviders, not an
                            // empty list.
                            uniqueProviders = null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProvider, "rvProvider");
                        rvProvider.setVisibility(0);
                        MultiTypeAdapter multiTypeAdapter = this$0.voucherInjectProviderAdapter;
                        if (multiTypeAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voucherInjectProviderAdapter");
                            throw null;
                        }
                        // setProviders receives the deduplicated list, or null when there was no
                        // data.
                        multiTypeAdapter.setProviders(uniqueProviders);
                    }
                }
                return;
            }

            case 1: {
                PerdanaCheckCategoryActivity this$0 = (PerdanaCheckCategoryActivity) this.owner;
                MainResponse result = (MainResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ShimmerBinding binding = this$0.getBinding();
                if (binding != null) {
                    int statusOrd = result.status.ordinal();
                    View rvCategory = binding.list;
                    ShimmerFrameLayout shimmer = binding.shimmer;
                    CustomDialogFragment dialog;
                    if (statusOrd != 0) {
                        if (statusOrd != 1) {
                            if (statusOrd != 2) {
                                return;
                            }
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvCategory, "rvCategory");
                            rvCategory.setVisibility(8);
                            shimmer.startShimmer();
                            shimmer.setVisibility(0);
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvCategory, "rvCategory");
                        rvCategory.setVisibility(8);
                        shimmer.stopShimmer();
                        shimmer.setVisibility(8);
                        dialog = new CustomDialogFragment(result.message, type, null, null, null, false, 124);
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvCategory, "rvCategory");
                        rvCategory.setVisibility(0);
                        shimmer.stopShimmer();
                        shimmer.setVisibility(8);
                        ProductResultResponse productResultResponse = (ProductResultResponse) result.data;
                        Collection<ProductsResponse> collection = null;
                        if (productResultResponse != null) {
                            collection = productResultResponse.getData();
                        }
                        // An empty or missing list counts as a failure. Control falls through to
                        // hide the list and show the "Gagal memuat data" dialog.
                        if (collection != null && !collection.isEmpty()) {
                            Iterable<ProductsResponse> data;
                            ArrayList<ProductsResponse> uniqueCategories;
                            if (productResultResponse != null && (data = productResultResponse.getData()) != null) {
                                // This dedups by getOprName, keeping the first product per
                                // operator name in server order. Names X, Y, X yield two
                                // categories.
                                HashSet<Object> seen = new HashSet<>();
                                uniqueCategories = new ArrayList<>();
                                for (ProductsResponse product : data) {
                                    if (seen.add(product.getOprName())) {
                                        uniqueCategories.add(product);
                                    }
                                }
                            } else {
                                uniqueCategories = null;
                            }
                            MultiTypeAdapter multiTypeAdapter = this$0.voucherInjectCategoryAdapter;
                            if (multiTypeAdapter == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voucherInjectCategoryAdapter");
                                throw null;
                            }
                            multiTypeAdapter.setCategories(uniqueCategories);
                            return;
                        }
                        // The list was made visible above, so it is hidden again here for empty
                        // data.
                        rvCategory.setVisibility(8);
                        dialog = new CustomDialogFragment("Gagal memuat data", type, null, null, null, false, 124);
                    }
                    FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialog.show(fragmentManager, null);
                }
                return;
            }

            case 2: {
                PerdanaCheckListActivity this$0 = (PerdanaCheckListActivity) this.owner;
                MainResponse result = (MainResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ShimmerBinding binding = this$0.getBinding();
                if (binding != null) {
                    int statusOrd = result.status.ordinal();
                    View rvProduct = binding.list;
                    View searchField = binding.icon; // the screen's back button, the binding's icon
                    ShimmerFrameLayout shimmer = binding.shimmer;
                    if (statusOrd != 0) {
                        if (statusOrd != 1) {
                            if (statusOrd == 2) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProduct, "rvProduct");
                                rvProduct.setVisibility(8);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "wrapperShimmer");
                                shimmer.setVisibility(0);
                                shimmer.startShimmer();
                                // The icon is disabled only while loading. Both the error and
                                // success branches enable it again.
                                searchField.setEnabled(false);
                            }
                        } else {
                            // The error path hides the shimmer and re-enables search but leaves
                            // the product list hidden, as the loading branch set it.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "wrapperShimmer");
                            shimmer.setVisibility(8);
                            shimmer.stopShimmer();
                            searchField.setEnabled(true);
                            CustomDialogFragment dialog = new CustomDialogFragment(result.message, type, null, null,
                                    null, false, 124);
                            FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                            dialog.show(fragmentManager, dialog.getTag());
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvProduct, "rvProduct");
                        rvProduct.setVisibility(0);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmer, "wrapperShimmer");
                        shimmer.setVisibility(8);
                        shimmer.stopShimmer();
                        searchField.setEnabled(true);
                        MultiTypeAdapter multiTypeAdapter = this$0.voucherInjectListAdapter;
                        if (multiTypeAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("voucherInjectListAdapter");
                            throw null;
                        }
                        ProductResultResponse productResultResponse = (ProductResultResponse) result.data;
                        // products is never assigned in onChanged and stays null, so a success
                        // with no body passes null to setProducts.
                        multiTypeAdapter.setProducts(productResultResponse != null ? productResultResponse.getData() : products);
                    }
                }
                return;
            }
            case 40: {
                // The iSimple packages for the number: the list, or the empty state and the
                // server's message.
                com.welretix.ui.products.isimple.IsimplePackageListActivity activity =
                        (com.welretix.ui.products.isimple.IsimplePackageListActivity) this.owner;
                MainResponse result = (MainResponse) obj;
                app.addressbook.databinding.ContentBinding binding = activity.get_binding();
                if (binding == null || result.status.ordinal() == 2) return;
                binding.layout.setVisibility(8);
                com.welretix.model.response.IsimplePackageListResponse response =
                        (com.welretix.model.response.IsimplePackageListResponse) result.data;
                boolean none = response == null || response.getData() == null || response.getData().isEmpty();
                binding.wrapperEmptyState.setVisibility(none ? 0 : 8);
                binding.recycler.setVisibility(none ? 8 : 0);
                if (result.status.ordinal() == 1) {
                    CustomDialogFragment dialog = new CustomDialogFragment(result.message, type, null, null, null, false, 124);
                    dialog.show(activity.getSupportFragmentManager(), null);
                } else if (!none) {
                    activity.packageListAdapter.items.clear();
                    activity.packageListAdapter.items.addAll(response.getData());
                    activity.packageListAdapter.notifyDataSetChanged();
                }
                return;
            }
            default:
                return;
        }
    }
}
