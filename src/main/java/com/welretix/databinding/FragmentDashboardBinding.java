/*
 * Binds the home layout fragment_dashboard: the root, the pull-to-refresh and scroll containers,
 * four LinearLayout rows, the banner list with its shimmer placeholder, a tab layout with a
 * history pager, and the latest-transaction list. bind requires those twelve views and fails on
 * the first missing one. The constructor then looks up seven more views by plain findViewById
 * without any check. inflate only creates the tree and delegates to bind, so both routes yield the
 * same binding.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/** View binding for layout fragment_dashboard, written in the shape view binding generates. */
public final class FragmentDashboardBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperRefreshHome;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedView;

    /**
     * Bound from R.id.iv_profile, the same id profileImage is looked up by, so both fields refer
     * to one view.
     */
    @NonNull
    public final android.widget.ImageView ivProfile;

    @NonNull
    public final android.widget.LinearLayout llTopup;

    @NonNull
    public final android.widget.LinearLayout llPpob;

    @NonNull
    public final android.widget.LinearLayout llPoint;

    @NonNull
    public final android.widget.LinearLayout llDownline;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout rvBannerHomeShimmer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBannerHome;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pagerHistory;

    /**
     * Only this list is checked by bind; emptyHistoryTrx and shimmerLatestTrx, filled alongside
     * it, come from the unchecked lookups.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLatestTransaction;

    /** The views the home's observer (dashboard.DashboardObserver) fills: header, points, latest-transaction states. */
    public final android.widget.TextView nameText;
    public final android.widget.TextView balanceText;
    /**
     * The found view is cast to CircleImageView on assignment, so a view of another class at
     * iv_profile throws ClassCastException when the binding is built.
     */
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    public final android.widget.TextView pointText;
    public final android.widget.LinearLayout profileLayout;
    public final android.widget.TextView emptyHistoryTrx;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLatestTrx;

    /**
     * Takes the twelve checked views from bind; being private, bind is the only way to build the
     * binding.
     */
    private FragmentDashboardBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperRefreshHome, @NonNull androidx.core.widget.NestedScrollView nestedView, @NonNull android.widget.ImageView ivProfile, @NonNull android.widget.LinearLayout llTopup, @NonNull android.widget.LinearLayout llPpob, @NonNull android.widget.LinearLayout llPoint, @NonNull android.widget.LinearLayout llDownline, @NonNull com.facebook.shimmer.ShimmerFrameLayout rvBannerHomeShimmer, @NonNull androidx.recyclerview.widget.RecyclerView rvBannerHome, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull androidx.viewpager2.widget.ViewPager2 pagerHistory, @NonNull androidx.recyclerview.widget.RecyclerView rvLatestTransaction) {
        this.rootView = rootView;
        this.swiperRefreshHome = swiperRefreshHome;
        this.nestedView = nestedView;
        this.ivProfile = ivProfile;
        this.llTopup = llTopup;
        this.llPpob = llPpob;
        this.llPoint = llPoint;
        this.llDownline = llDownline;
        this.rvBannerHomeShimmer = rvBannerHomeShimmer;
        this.rvBannerHome = rvBannerHome;
        this.tabLayout = tabLayout;
        this.pagerHistory = pagerHistory;
        this.rvLatestTransaction = rvLatestTransaction;
        // These seven lookups use findViewById on the root, which also matches the root itself,
        // and are not checked: an id absent from the layout leaves its field null, and the
        // NullPointerException then surfaces only where the field is used.
        this.nameText = rootView.findViewById(R.id.tv_name_profile);
        this.balanceText = rootView.findViewById(R.id.tv_saldo);
        this.profileImage = rootView.findViewById(R.id.iv_profile);
        this.pointText = rootView.findViewById(R.id.tv_points);
        this.profileLayout = rootView.findViewById(R.id.layout_profile_home);
        this.emptyHistoryTrx = rootView.findViewById(R.id.empty_history_trx);
        this.shimmerLatestTrx = rootView.findViewById(R.id.shimmerLatestTrx);
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the parent supplies layout params, and addView below
        // attaches, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        missingId: {
            // Checks run top to bottom: refresh layout, scroll view, profile image, the four rows,
            // banner shimmer, banner list, tabs, pager, latest list; the first null ends the
            // block, so a layout missing both tab_layout and pager_history reports tab_layout.
            id = R.id.swiperRefresh_home;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperRefreshHome = ViewBindings.findChildViewById(rootView, id);
            if (swiperRefreshHome == null) {
                break missingId;
            }

            id = R.id.nested_view;
            androidx.core.widget.NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
            if (nestedView == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            android.widget.ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.ll_topup;
            android.widget.LinearLayout llTopup = ViewBindings.findChildViewById(rootView, id);
            if (llTopup == null) {
                break missingId;
            }

            id = R.id.ll_ppob;
            android.widget.LinearLayout llPpob = ViewBindings.findChildViewById(rootView, id);
            if (llPpob == null) {
                break missingId;
            }

            id = R.id.ll_point;
            android.widget.LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
            if (llPoint == null) {
                break missingId;
            }

            id = R.id.ll_downline;
            android.widget.LinearLayout llDownline = ViewBindings.findChildViewById(rootView, id);
            if (llDownline == null) {
                break missingId;
            }

            id = R.id.rv_banner_home_shimmer;
            com.facebook.shimmer.ShimmerFrameLayout rvBannerHomeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (rvBannerHomeShimmer == null) {
                break missingId;
            }

            id = R.id.rv_banner_home;
            androidx.recyclerview.widget.RecyclerView rvBannerHome = ViewBindings.findChildViewById(rootView, id);
            if (rvBannerHome == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            com.google.android.material.tabs.TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.pager_history;
            androidx.viewpager2.widget.ViewPager2 pagerHistory = ViewBindings.findChildViewById(rootView, id);
            if (pagerHistory == null) {
                break missingId;
            }

            id = R.id.rv_latest_transaction;
            androidx.recyclerview.widget.RecyclerView rvLatestTransaction = ViewBindings.findChildViewById(rootView, id);
            if (rvLatestTransaction == null) {
                break missingId;
            }

            // Reached only after all twelve checks pass; the cast throws ClassCastException if the
            // root is not a ConstraintLayout, and the constructor then performs the seven
            // unchecked lookups.
            return new FragmentDashboardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, swiperRefreshHome, nestedView, ivProfile, llTopup, llPpob, llPoint, llDownline, rvBannerHomeShimmer, rvBannerHome, tabLayout, pagerHistory, rvLatestTransaction);
        }
        // getResourceName gives the package:type/entry name of the failed id, for example the
        // entry swiperRefresh_home when the first lookup finds nothing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
