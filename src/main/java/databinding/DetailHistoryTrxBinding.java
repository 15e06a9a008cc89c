/*
 * Binds the views of activity_detail_history_trx, the transaction detail screen, to typed final
 * fields. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * twenty-seven child views by id in a fixed order and builds the binding only when every one is
 * found; the first missing id ends the lookup with a NullPointerException naming it. The
 * constructor is private and only bind calls it, so callers get a binding through inflate or bind
 * and read the views through the public fields and getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/** View binding for layout activity_detail_history_trx, written in the shape view binding generates. */
public final class DetailHistoryTrxBinding implements ViewBinding {
    /**
     * The inflated layout's root, typed as ConstraintLayout because bind casts the root view to
     * that type; a root of any other type makes that cast throw ClassCastException before a
     * binding exists.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Every view field is final and set once by the constructor, and bind passes only views it has
     * checked for null, so in any binding bind returns none of these fields is null.
     */
    @NonNull
    public final android.widget.RelativeLayout topBar;

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.TextView tvHeaderTitle;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedView;

    @NonNull
    public final android.widget.TextView tvCategoryTrx;

    @NonNull
    public final android.widget.TextView tvStatusTrx;

    @NonNull
    public final android.widget.TextView tvId;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvClock;

    @NonNull
    public final android.widget.TextView tvTo;

    @NonNull
    public final android.widget.TextView tvDescDetailTrx;

    @NonNull
    public final android.widget.TextView tvPriceDetailTrx;

    @NonNull
    public final android.widget.TextView tvEndingBalance;

    /**
     * Bound as a LinearLayout, as is wrapperTokenPln below; bind treats both ids as required like
     * all the others, so a layout change that drops either container makes every bind of this
     * layout throw.
     */
    @NonNull
    public final android.widget.LinearLayout wrapperDetailWithSn;

    @NonNull
    public final android.widget.TextView tvSerialNumber;

    @NonNull
    public final android.widget.LinearLayout wrapperTokenPln;

    @NonNull
    public final android.widget.TextView tvToken;

    @NonNull
    public final android.widget.ImageView btnCopyToken;

    @NonNull
    public final android.widget.TextView txtDetailTransaction;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDetailHistory;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDetailProduct;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDuplicateSn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnReceiptShare;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnPrint;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCancel;

    @NonNull
    public final android.widget.RelativeLayout layoutLoading;

    /**
     * Typed as the Lottie library's animation view; it is the last id bind checks, so it is
     * reported missing only when all twenty-six ids before it were found.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingIndicator;

    /**
     * Private and called only from bind, with arguments in the same order as the fields; it stores
     * the views without checking them and relies on bind's null checks for the non-null guarantee.
     */
    private DetailHistoryTrxBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.RelativeLayout topBar, @NonNull android.widget.ImageView btnBack, @NonNull android.widget.TextView tvHeaderTitle, @NonNull androidx.core.widget.NestedScrollView nestedView, @NonNull android.widget.TextView tvCategoryTrx, @NonNull android.widget.TextView tvStatusTrx, @NonNull android.widget.TextView tvId, @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvClock, @NonNull android.widget.TextView tvTo, @NonNull android.widget.TextView tvDescDetailTrx, @NonNull android.widget.TextView tvPriceDetailTrx, @NonNull android.widget.TextView tvEndingBalance, @NonNull android.widget.LinearLayout wrapperDetailWithSn, @NonNull android.widget.TextView tvSerialNumber, @NonNull android.widget.LinearLayout wrapperTokenPln, @NonNull android.widget.TextView tvToken, @NonNull android.widget.ImageView btnCopyToken, @NonNull android.widget.TextView txtDetailTransaction, @NonNull androidx.recyclerview.widget.RecyclerView rvDetailHistory, @NonNull androidx.appcompat.widget.AppCompatButton btnDetailProduct, @NonNull androidx.appcompat.widget.AppCompatButton btnDuplicateSn, @NonNull androidx.appcompat.widget.AppCompatButton btnReceiptShare, @NonNull androidx.appcompat.widget.AppCompatButton btnPrint, @NonNull androidx.appcompat.widget.AppCompatButton btnCancel, @NonNull android.widget.RelativeLayout layoutLoading, @NonNull com.airbnb.lottie.LottieAnimationView loadingIndicator) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.btnBack = btnBack;
        this.tvHeaderTitle = tvHeaderTitle;
        this.nestedView = nestedView;
        this.tvCategoryTrx = tvCategoryTrx;
        this.tvStatusTrx = tvStatusTrx;
        this.tvId = tvId;
        this.tvDate = tvDate;
        this.tvClock = tvClock;
        this.tvTo = tvTo;
        this.tvDescDetailTrx = tvDescDetailTrx;
        this.tvPriceDetailTrx = tvPriceDetailTrx;
        this.tvEndingBalance = tvEndingBalance;
        this.wrapperDetailWithSn = wrapperDetailWithSn;
        this.tvSerialNumber = tvSerialNumber;
        this.wrapperTokenPln = wrapperTokenPln;
        this.tvToken = tvToken;
        this.btnCopyToken = btnCopyToken;
        this.txtDetailTransaction = txtDetailTransaction;
        this.rvDetailHistory = rvDetailHistory;
        this.btnDetailProduct = btnDetailProduct;
        this.btnDuplicateSn = btnDuplicateSn;
        this.btnReceiptShare = btnReceiptShare;
        this.btnPrint = btnPrint;
        this.btnCancel = btnCancel;
        this.layoutLoading = layoutLoading;
        this.loadingIndicator = loadingIndicator;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root
     * without a cast; it returns the same view that was passed to bind.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent, the inflater does not turn the
     * root's layout_ attributes into layout params.
     */
    @NonNull
    public static DetailHistoryTrxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailHistoryTrxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build the root's layout params; attaching
        // is left to the next step, since inflating with attachToRoot true would return the parent
        // rather than the inflated root that bind needs.
        View root = inflater.inflate(R.layout.activity_detail_history_trx, parent, false);
        // A true flag needs a non-null parent, because the root is then added to it with addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a root inflated elsewhere, as long as it is a ConstraintLayout holding all
     * twenty-seven ids; the lookups run in field order, so when several views are missing the
     * exception names the earliest, e.g. topBar before btnBack.
     */
    @NonNull
    public static DetailHistoryTrxBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; the block's only
        // normal exit is the return, so reaching the code after it always means a view was
        // missing.
        missingId: {
            id = R.id.topBar;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment; a view of another type under this id throws ClassCastException here
            // instead of reaching the null check.
            android.widget.RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.btnBack;
            android.widget.ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tv_header_title;
            android.widget.TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = R.id.nested_view;
            androidx.core.widget.NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
            if (nestedView == null) {
                break missingId;
            }

            id = R.id.tv_category_trx;
            android.widget.TextView tvCategoryTrx = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryTrx == null) {
                break missingId;
            }

            id = R.id.tv_status_trx;
            android.widget.TextView tvStatusTrx = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusTrx == null) {
                break missingId;
            }

            id = R.id.tv_id;
            android.widget.TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_date;
            android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_clock;
            android.widget.TextView tvClock = ViewBindings.findChildViewById(rootView, id);
            if (tvClock == null) {
                break missingId;
            }

            id = R.id.tv_to;
            android.widget.TextView tvTo = ViewBindings.findChildViewById(rootView, id);
            if (tvTo == null) {
                break missingId;
            }

            id = R.id.tv_desc_detail_trx;
            android.widget.TextView tvDescDetailTrx = ViewBindings.findChildViewById(rootView, id);
            if (tvDescDetailTrx == null) {
                break missingId;
            }

            id = R.id.tv_price_detail_trx;
            android.widget.TextView tvPriceDetailTrx = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceDetailTrx == null) {
                break missingId;
            }

            id = R.id.tv_ending_balance;
            android.widget.TextView tvEndingBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvEndingBalance == null) {
                break missingId;
            }

            id = R.id.wrapper_detail_with_sn;
            android.widget.LinearLayout wrapperDetailWithSn = ViewBindings.findChildViewById(rootView, id);
            if (wrapperDetailWithSn == null) {
                break missingId;
            }

            id = R.id.tv_serial_number;
            android.widget.TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSerialNumber == null) {
                break missingId;
            }

            id = R.id.wrapper_token_pln;
            android.widget.LinearLayout wrapperTokenPln = ViewBindings.findChildViewById(rootView, id);
            if (wrapperTokenPln == null) {
                break missingId;
            }

            id = R.id.tv_token;
            android.widget.TextView tvToken = ViewBindings.findChildViewById(rootView, id);
            if (tvToken == null) {
                break missingId;
            }

            id = R.id.btn_copy_token;
            android.widget.ImageView btnCopyToken = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyToken == null) {
                break missingId;
            }

            id = R.id.txtDetailTransaction;
            android.widget.TextView txtDetailTransaction = ViewBindings.findChildViewById(rootView, id);
            if (txtDetailTransaction == null) {
                break missingId;
            }

            id = R.id.rv_detail_history;
            androidx.recyclerview.widget.RecyclerView rvDetailHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvDetailHistory == null) {
                break missingId;
            }

            id = R.id.btn_detail_product;
            androidx.appcompat.widget.AppCompatButton btnDetailProduct = ViewBindings.findChildViewById(rootView, id);
            if (btnDetailProduct == null) {
                break missingId;
            }

            id = R.id.btn_duplicate_sn;
            androidx.appcompat.widget.AppCompatButton btnDuplicateSn = ViewBindings.findChildViewById(rootView, id);
            if (btnDuplicateSn == null) {
                break missingId;
            }

            id = R.id.btn_receipt_share;
            androidx.appcompat.widget.AppCompatButton btnReceiptShare = ViewBindings.findChildViewById(rootView, id);
            if (btnReceiptShare == null) {
                break missingId;
            }

            id = R.id.btn_print;
            androidx.appcompat.widget.AppCompatButton btnPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnPrint == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            androidx.appcompat.widget.AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.layout_loading;
            android.widget.RelativeLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            com.airbnb.lottie.LottieAnimationView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            // Reached only after all twenty-seven lookups succeeded; the argument order must match
            // the constructor's parameter order, since many neighbours share the TextView type and
            // a swap would compile but bind the wrong view to a field.
            return new DetailHistoryTrxBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, topBar, btnBack, tvHeaderTitle, nestedView, tvCategoryTrx, tvStatusTrx, tvId, tvDate, tvClock, tvTo, tvDescDetailTrx, tvPriceDetailTrx, tvEndingBalance, wrapperDetailWithSn, tvSerialNumber, wrapperTokenPln, tvToken, btnCopyToken, txtDetailTransaction, rvDetailHistory, btnDetailProduct, btnDuplicateSn, btnReceiptShare, btnPrint, btnCancel, layoutLoading, loadingIndicator);
        }
        // getResourceName gives the id's full name in the form package:id/entry, so when tv_token
        // is the first missing view the message ends in :id/tv_token.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
