/*
 * Renders LiveData updates on the online store screen, branching on id. For ids 0 and 1 the value
 * is a MainResponse whose status ordinal picks the view state. Ordinal 0 shows the loaded
 * categories or profile name, 1 shows the content again plus an error dialog with the response
 * message, 2 shows a running shimmer in its place, and any other ordinal changes nothing. Any
 * other id takes a list and shows its size in a quantity badge. Each branch reads fragment.binding
 * through checkNotNull, so the observer must fire only while the fragment's view binding is set.
 */
package app.onlinestore.binding;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.addressbook.databinding.ShimmerListBinding2;
import com.welretix.databinding.FragmentOnlineStoreBinding;
import app.receipt.ReceiptUtils;
import app.response.MainResponse;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welretix.model.response.DataCategory;
import com.welretix.model.response.ProductStoreByCategoryResponse;
import com.welretix.model.response.ProfileResponse;
import com.welretix.ui.main.online_store.CategoryAdapter;
import com.welretix.ui.main.online_store.OnlineStoreFragment;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/* Observer shared by the online store screen: categories (id 0), profile (id 1) and cart items (other ids). */
public final class OnlineStoreObserver implements Observer {
    public final int id;
    public final OnlineStoreFragment fragment;

    public OnlineStoreObserver(OnlineStoreFragment onlineStoreFragment, int i) {
        this.id = i;
        this.fragment = onlineStoreFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Both error dialogs use this type.
        NotifType type = NotifType.NOTIF_ERROR;
        int i = this.id;
        // Same value as View.GONE; only the list branch uses it.
        int gone = 8;
        OnlineStoreFragment onlineStoreFragment = this.fragment;
        switch (i) {
            case 0: {
                MainResponse response = (MainResponse) obj;
                Intrinsics.checkNotNullParameter(onlineStoreFragment, "this$0");
                // Branches on the enum's declaration position, so reordering the status constants
                // changes which state each value shows.
                int ordinal = response.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Throws if the fragment's view binding has been cleared.
                            FragmentOnlineStoreBinding binding = onlineStoreFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            ShimmerFrameLayout layoutShimmer = (ShimmerFrameLayout) binding.layoutShimmer;
                            Intrinsics.checkNotNullExpressionValue(layoutShimmer, "layoutShimmer");
                            // The shimmer is shown and animated while the category block is
                            // hidden; the other two status branches hide it again.
                            layoutShimmer.setVisibility(0);
                            layoutShimmer.startShimmer();
                            View layoutCategory = binding.layoutCategory;
                            Intrinsics.checkNotNullExpressionValue(layoutCategory, "layoutCategory");
                            layoutCategory.setVisibility(8);
                        }
                    } else {
                        FragmentOnlineStoreBinding binding = onlineStoreFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        Intrinsics.checkNotNullExpressionValue((ShimmerFrameLayout) binding.layoutShimmer, "layoutShimmer"); ((ShimmerFrameLayout) binding.layoutShimmer).setVisibility(8);
                        View layoutCategory = binding.layoutCategory;
                        Intrinsics.checkNotNullExpressionValue(layoutCategory, "layoutCategory");
                        layoutCategory.setVisibility(0);
                        CustomDialogFragment dialog = new CustomDialogFragment(response.message, type, null, null, null,
                                false, 124);
                        // The dialog goes on the child fragment manager, so it belongs to this
                        // fragment rather than to the activity.
                        androidx.fragment.app.FragmentManager fragmentManager = onlineStoreFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                        dialog.show(fragmentManager, dialog.getTag());
                    }
                } else {
                    FragmentOnlineStoreBinding binding = onlineStoreFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    Intrinsics.checkNotNullExpressionValue((ShimmerFrameLayout) binding.layoutShimmer, "layoutShimmer"); ((ShimmerFrameLayout) binding.layoutShimmer).setVisibility(8);
                    View layoutCategory = binding.layoutCategory;
                    Intrinsics.checkNotNullExpressionValue(layoutCategory, "layoutCategory");
                    layoutCategory.setVisibility(0);
                    // The product list is hidden whenever categories load, which leaves the
                    // category block as the visible content.
                    View rvProductOnlineStore = (RecyclerView) binding.rvProductOnlineStore;
                    Intrinsics.checkNotNullExpressionValue(rvProductOnlineStore, "rvProductOnlineStore");
                    rvProductOnlineStore.setVisibility(8);
                    ProductStoreByCategoryResponse categoryResponse = (ProductStoreByCategoryResponse) response.data;
                    // With null data, the adapter keeps its previous categories.
                    if ((categoryResponse != null ? categoryResponse.getData() : null) != null) {
                        CategoryAdapter categoryAdapter = onlineStoreFragment.categoryAdapter;
                        if (categoryAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
                            throw null;
                        }
                        List<DataCategory> data = categoryResponse.getData();
                        if (data != null) {
                            ArrayList items = categoryAdapter.dataCategory;
                            // Cleared before adding, so a reload replaces the list instead of
                            // appending: a response with 5 categories leaves exactly 5.
                            items.clear();
                            items.addAll(data);
                        }
                    }
                    RecyclerView.Adapter adapter = onlineStoreFragment.categoryAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
                        throw null;
                    }
                    // Runs even when no new data came, redrawing whatever the adapter already
                    // holds.
                    adapter.notifyDataSetChanged();
                    CategoryAdapter listenerAdapter = onlineStoreFragment.categoryAdapter;
                    if (listenerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
                        throw null;
                    }
                    // A new holder is assigned on every successful load, replacing the previous
                    // one.
                    listenerAdapter.onItemClickListener = new OnlineStoreFragmentHolder(onlineStoreFragment);
                }
                return;
            }
            case 1: {
                MainResponse response = (MainResponse) obj;
                Intrinsics.checkNotNullParameter(onlineStoreFragment, "this$0");
                int ordinal = response.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            FragmentOnlineStoreBinding binding = onlineStoreFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            // Profile loading state: the name shimmer runs and the name text is
                            // hidden.
                            ShimmerFrameLayout nameShimmer = (ShimmerFrameLayout) binding.tvNameProfileShimmer;
                            Intrinsics.checkNotNullExpressionValue(nameShimmer, "tvNameProfileShimmer");
                            nameShimmer.setVisibility(0);
                            nameShimmer.startShimmer();
                            View tvNameProfile = binding.tvNameProfile;
                            Intrinsics.checkNotNullExpressionValue(tvNameProfile, "tvNameProfile");
                            tvNameProfile.setVisibility(8);
                        }
                    } else {
                        FragmentOnlineStoreBinding binding = onlineStoreFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        Intrinsics.checkNotNullExpressionValue((ShimmerFrameLayout) binding.tvNameProfileShimmer, "tvNameProfileShimmer"); ((ShimmerFrameLayout) binding.tvNameProfileShimmer).setVisibility(8);
                        // On error, the name view shows again with whatever text it already held,
                        // alongside the message dialog.
                        View tvNameProfile = binding.tvNameProfile;
                        Intrinsics.checkNotNullExpressionValue(tvNameProfile, "tvNameProfile");
                        tvNameProfile.setVisibility(0);
                        CustomDialogFragment dialog = new CustomDialogFragment(response.message, type, null, null, null,
                                false, 124);
                        androidx.fragment.app.FragmentManager fragmentManager = onlineStoreFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                        dialog.show(fragmentManager, dialog.getTag());
                    }
                } else {
                    FragmentOnlineStoreBinding binding = onlineStoreFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    Intrinsics.checkNotNullExpressionValue((ShimmerFrameLayout) binding.tvNameProfileShimmer, "tvNameProfileShimmer"); ((ShimmerFrameLayout) binding.tvNameProfileShimmer).setVisibility(8);
                    TextView tvNameProfile = binding.tvNameProfile;
                    Intrinsics.checkNotNullExpressionValue(tvNameProfile, "tvNameProfile");
                    tvNameProfile.setVisibility(0);
                    ProfileResponse profile = (ProfileResponse) response.data;
                    String fullName;
                    // A missing profile and a missing full name both fall back to an empty string
                    // before title-casing.
                    if (profile == null || (fullName = profile.getFull_name()) == null) {
                        fullName = "";
                    }
                    tvNameProfile.setText(ReceiptUtils.toTitleCase(fullName));
                }
                return;
            }
            default: {
                // Raw List cast; any other value type throws ClassCastException.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(onlineStoreFragment, "this$0");
                FragmentOnlineStoreBinding binding = onlineStoreFragment.binding;
                Intrinsics.checkNotNull(binding);
                View wrapperQty = binding.wrapperQty;
                Intrinsics.checkNotNullExpressionValue(wrapperQty, "wrapperQty");
                // The badge shows only for a non-null, non-empty list. Three items make it visible
                // with "3", while an empty or null list hides it and sets the text to "0".
                wrapperQty.setVisibility(list != null && !list.isEmpty() ? 0 : gone);
                String qty = String.valueOf(list != null ? list.size() : 0);
                binding.tvQty.setText(qty);
                return;
            }
        }
    }
}
