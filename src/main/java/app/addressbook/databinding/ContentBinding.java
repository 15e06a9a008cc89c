package app.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ContentBinding {

    public final ImageView icon;

    public final RecyclerView recycler;

    public final TextView title;

    public final ShimmerFrameLayout shimmer;

    public final LinearLayout content;

    public final RelativeLayout layout;

    /** The inflated layout (activity_isimple_package_list, activity_rita_package_list, ...). */
    public ConstraintLayout root;

    // The package list layouts' views under the names the package-list observers read them by.
    /** content: the empty-state wrapper (wrapper_empty_state). */
    public final View wrapperEmptyState;
    /** recycler: the package list (rv_package_vallevo). */
    public final View rvPackageVallevo;
    /** shimmer (wrapper_shimmer). */
    public final ShimmerFrameLayout wrapperShimmer;
    /** title: the choose-package label (txt_choose_package). */
    public final View txtChoosePackage;
    /**
     * The view the error path enables again: the binding's second view (the top bar's back button
     * in the layouts bound here).
     */
    public final View btnNext;


    /**
     * root and variant are discarded. The parameters put layout before recycler and content before
     * shimmer, which differs from the field declaration order.
     */
    public ContentBinding(
            ConstraintLayout root,
            ImageView icon,
            RelativeLayout layout,
            RecyclerView recycler,
            TextView title,
            LinearLayout content,
            ShimmerFrameLayout shimmer,
            int variant) {
        // variant tidak dipakai di sini
        this.icon = icon;
        this.layout = layout;
        this.recycler = recycler;
        this.title = title;
        this.content = content;
        this.shimmer = shimmer;
        this.root = root;
        this.wrapperEmptyState = content;
        this.rvPackageVallevo = recycler;
        this.wrapperShimmer = shimmer;
        this.txtChoosePackage = title;
        this.btnNext = icon;
    }

    /**
     * Inflates the selsarix package list (activity_list_package) and binds it for
     * ListPackageActivity. A missing view throws with its resource name.
     */
    public static ContentBinding inflateListPackage(LayoutInflater inflater) {
        View view = inflater.inflate(com.welretix.R.layout.activity_list_package, null, false);
        int[] ids = {com.welretix.R.id.btnBack, com.welretix.R.id.layout_loading,
                com.welretix.R.id.rv_package_selsarix, com.welretix.R.id.txt_choose_package,
                com.welretix.R.id.wrapper_empty_state, com.welretix.R.id.wrapper_shimmer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ContentBinding((ConstraintLayout) view, (ImageView) views[0],
                (RelativeLayout) views[1], (RecyclerView) views[2], (TextView) views[3],
                (LinearLayout) views[4], (ShimmerFrameLayout) views[5], 0);
    }

    /** icon and recycler under the names the selsarix package list screen uses. */
    public ImageView getBtnBack() {
        return icon;
    }

    public RecyclerView getRvPackageSelsarix() {
        return recycler;
    }

    /** The package list (recycler) under the name the isimple package screen uses. */
    public RecyclerView getPackagelist() {
        return recycler;
    }

    /** The loading layout (layout_loading) under the name the package screens use. */
    public RelativeLayout getLayoutLoading() {
        return layout;
    }

    /**
     * Inflates one of the package list layouts (activity_isimple_package_list,
     * activity_rita_package_list, activity_vallevo_package_list: the same views under the same ids)
     * and binds it as RitaPackageListActivity does. A missing view throws with its resource name.
     */
    public static ContentBinding inflate(LayoutInflater inflater, int layoutId) {
        View view = inflater.inflate(layoutId, null, false);
        int id = app.res.ViewIds.btnBack;
        ImageView icon = view.findViewById(id);
        if (icon != null) {
            id = app.res.ViewIds.iv_no_service;
            if (view.<ImageView>findViewById(id) != null) {
                id = app.res.ViewIds.layout_loading;
                RelativeLayout layoutLoading = view.findViewById(id);
                if (layoutLoading != null) {
                    id = app.res.ViewIds.loading_indicator;
                    if (view.<View>findViewById(id) != null) {
                        id = app.res.ViewIds.rv_package_vallevo;
                        RecyclerView recycler = view.findViewById(id);
                        if (recycler != null) {
                            id = app.res.ViewIds.topBar;
                            if (view.<RelativeLayout>findViewById(id) != null) {
                                id = app.res.ViewIds.tv_not_available;
                                if (view.<TextView>findViewById(id) != null) {
                                    id = app.res.ViewIds.txt_choose_package;
                                    TextView title = view.findViewById(id);
                                    if (title != null) {
                                        id = app.res.ViewIds.wrapper_empty_state;
                                        LinearLayout wrapperEmptyState = view.findViewById(id);
                                        if (wrapperEmptyState != null) {
                                            id = app.res.ViewIds.wrapper_shimmer;
                                            ShimmerFrameLayout shimmer = view.findViewById(id);
                                            if (shimmer != null) {
                                                return new ContentBinding((ConstraintLayout) view, icon, layoutLoading,
                                                        recycler, title, wrapperEmptyState, shimmer, 0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
