/*
 * Binds the layout for one online-store order's detail. Each inflate path ends in bind, which
 * wraps the root view. The constructor then looks up every required child view by id once and
 * keeps it in a final field. inflate never lets the inflater attach the view; when asked, it adds
 * the root to the parent itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/** Binding of activity_detail_history_os, the detail of one online-store order. */
public final class DetailHistoryOsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public final ImageView btnBack;
    public final AppCompatButton btnSetDone;
    public final RecyclerView rvOnlineStoreOrder;
    public final RelativeLayout layoutLoading;
    public final AppCompatButton btnTracking;
    public final TextView tvUserTransaction;
    public final TextView tvOrderStatus;
    public final TextView tvCourier;
    public final TextView tvReceiver;
    public final TextView tvAddress;
    public final TextView tvTotalPriceProduct;
    public final TextView tvTotalOrder;
    public final TextView tvCourierFee;
    public final TextView tvTotal;

    /**
     * Every view is looked up here, so a layout that lacks any of these ids fails as soon as it is
     * bound, not later when the field is first used.
     */
    private DetailHistoryOsBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
        this.btnBack = find(rootView, R.id.btn_back);
        this.btnSetDone = find(rootView, R.id.btn_set_done);
        this.rvOnlineStoreOrder = find(rootView, R.id.rv_online_store_order);
        this.layoutLoading = find(rootView, R.id.layout_loading);
        this.btnTracking = find(rootView, R.id.btn_tracking);
        this.tvUserTransaction = find(rootView, R.id.tv_user_transaction);
        this.tvOrderStatus = find(rootView, R.id.tv_order_status);
        this.tvCourier = find(rootView, R.id.tv_courier);
        this.tvReceiver = find(rootView, R.id.tv_receiver);
        this.tvAddress = find(rootView, R.id.tv_address);
        this.tvTotalPriceProduct = find(rootView, R.id.tv_total_price_product);
        this.tvTotalOrder = find(rootView, R.id.tv_total_order);
        this.tvCourierFee = find(rootView, R.id.tv_courier_fee);
        this.tvTotal = find(rootView, R.id.tv_total);
    }

    /** The view with the given id; throws naming the id when the layout lacks it. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        // The search covers the views below the root, not the root view itself.
        View found = ViewBindings.findChildViewById(rootView, id);
        if (found == null) {
            // The message gives the full resource name of the missing id, which points straight at
            // the layout that lacks it.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The cast to T is erased, so a view of the wrong class under that id fails with a
        // ClassCastException when the constructor assigns the field.
        return (T) found;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailHistoryOsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailHistoryOsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the root view comes back as the result. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_detail_history_os, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailHistoryOsBinding bind(@NonNull View rootView) {
        // The layout's root must be a RelativeLayout; any other root fails this cast.
        return new DetailHistoryOsBinding((RelativeLayout) rootView);
    }
}
