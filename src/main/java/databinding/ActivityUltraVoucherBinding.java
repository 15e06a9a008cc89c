/*
 * Binds layout/activity_ultra_voucher to typed fields. bind looks up thirteen required views in a
 * fixed order and throws NullPointerException naming the first absent id. Otherwise the private
 * constructor stores them and makes two extra findViewById lookups that stay null for this layout.
 * Two getters look up the pull-to-refresh and the change-product button on every call instead of
 * keeping a field. inflate creates the layout unattached and attaches it to the parent only on
 * request.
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

/** View binding for layout activity_ultra_voucher, written in the shape view binding generates. */
public final class ActivityUltraVoucherBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which both getters use as the root of their
     * searches.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * topBar through btnNextToPayment are all found by bind before the constructor runs, so none
     * of them is null on a built binding.
     */
    @NonNull
    public final android.widget.RelativeLayout topBar;

    @NonNull
    public final android.widget.ImageView imgBack;

    @NonNull
    public final android.widget.TextView tvHeaderTitle;

    @NonNull
    public final android.widget.ImageView ivOperator;

    @NonNull
    public final android.widget.TextView txtProvider;

    @NonNull
    public final android.widget.Spinner spinnerProvider;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wrapperVoucherChoose;

    @NonNull
    public final android.widget.TextView txtProduct;

    @NonNull
    public final android.widget.TextView tvShortDesc;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProductVoucher;

    @NonNull
    public final android.widget.TextView tvNotAvailable;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNextToPayment;

    /**
     * The phone-number wrapper and its input, under the names the spinner handler's voucher case
     * (SpinnerSelectionHandler default) uses. activity_ultra_voucher has neither view, so both are
     * null for this layout.
     */
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout wrapperPhoneNumber;

    @Nullable
    public final android.widget.EditText txtAlreadyAdded;

    /**
     * Only bind calls this; the fourteen parameters arrive in the order bind resolved them.
     */
    private ActivityUltraVoucherBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.RelativeLayout topBar, @NonNull android.widget.ImageView imgBack, @NonNull android.widget.TextView tvHeaderTitle, @NonNull android.widget.ImageView ivOperator, @NonNull android.widget.TextView txtProvider, @NonNull android.widget.Spinner spinnerProvider, @NonNull androidx.constraintlayout.widget.ConstraintLayout wrapperVoucherChoose, @NonNull android.widget.TextView txtProduct, @NonNull android.widget.TextView tvShortDesc, @NonNull android.widget.TextView tvDesc, @NonNull androidx.recyclerview.widget.RecyclerView rvProductVoucher, @NonNull android.widget.TextView tvNotAvailable, @NonNull androidx.appcompat.widget.AppCompatButton btnNextToPayment) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.imgBack = imgBack;
        this.tvHeaderTitle = tvHeaderTitle;
        this.ivOperator = ivOperator;
        this.txtProvider = txtProvider;
        this.spinnerProvider = spinnerProvider;
        this.wrapperVoucherChoose = wrapperVoucherChoose;
        this.txtProduct = txtProduct;
        this.tvShortDesc = tvShortDesc;
        this.tvDesc = tvDesc;
        this.rvProductVoucher = rvProductVoucher;
        this.tvNotAvailable = tvNotAvailable;
        this.btnNextToPayment = btnNextToPayment;
        // Looked up by id on the root rather than through bind, so views the layout lacks give
        // null instead of an exception; txtAlreadyAdded holds the view with id txtPhoneNumber.
        this.wrapperPhoneNumber = rootView.findViewById(R.id.wrapper_phone_number);
        this.txtAlreadyAdded = rootView.findViewById(R.id.txtPhoneNumber);
    }

    /** The pull-to-refresh around the voucher list. */
    @NonNull
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefreshVoucher() {
        // Looked up again through getRoot on each call and not cached; callers that use it often
        // may keep the result.
        return getRoot().findViewById(R.id.swipe_refresh_voucher);
    }

    /** The button of the chosen-voucher panel that goes back to the list. */
    @NonNull
    public androidx.appcompat.widget.AppCompatButton getBtnChangeProduct() {
        // Works like getSwipeRefreshVoucher: a fresh lookup of btn_change_product under the root
        // each time.
        return getRoot().findViewById(R.id.btn_change_product);
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUltraVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no layout params from a parent and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUltraVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only gives layout params; addView follows only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ultra_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUltraVoucherBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        // Each step sets id, looks the view up among rootView's descendants and breaks out on
        // null, which skips every later lookup. For example, a missing spinner_provider ends the
        // search at the sixth step.
        missingId: {
            id = R.id.topBar;
            android.widget.RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.imgBack;
            android.widget.ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.tv_header_title;
            android.widget.TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = R.id.iv_operator;
            android.widget.ImageView ivOperator = ViewBindings.findChildViewById(rootView, id);
            if (ivOperator == null) {
                break missingId;
            }

            id = R.id.txtProvider;
            android.widget.TextView txtProvider = ViewBindings.findChildViewById(rootView, id);
            if (txtProvider == null) {
                break missingId;
            }

            id = R.id.spinner_provider;
            android.widget.Spinner spinnerProvider = ViewBindings.findChildViewById(rootView, id);
            if (spinnerProvider == null) {
                break missingId;
            }

            id = R.id.wrapper_voucher_choose;
            androidx.constraintlayout.widget.ConstraintLayout wrapperVoucherChoose = ViewBindings.findChildViewById(rootView, id);
            if (wrapperVoucherChoose == null) {
                break missingId;
            }

            id = R.id.txtProduct;
            android.widget.TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
            if (txtProduct == null) {
                break missingId;
            }

            id = R.id.tv_short_desc;
            android.widget.TextView tvShortDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvShortDesc == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            android.widget.TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // rv_product_voucher is required here, while the pull-to-refresh is not checked by
            // bind and is found only on demand by getSwipeRefreshVoucher.
            id = R.id.rv_product_voucher;
            androidx.recyclerview.widget.RecyclerView rvProductVoucher = ViewBindings.findChildViewById(rootView, id);
            if (rvProductVoucher == null) {
                break missingId;
            }

            id = R.id.tv_not_available;
            android.widget.TextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvNotAvailable == null) {
                break missingId;
            }

            id = R.id.btn_next_to_payment;
            androidx.appcompat.widget.AppCompatButton btnNextToPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnNextToPayment == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when bind is given a view that is not a
            // ConstraintLayout.
            return new ActivityUltraVoucherBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, topBar, imgBack, tvHeaderTitle, ivOperator, txtProvider, spinnerProvider, wrapperVoucherChoose, txtProduct, tvShortDesc, tvDesc, rvProductVoucher, tvNotAvailable, btnNextToPayment);
        }
        // Only reached by a break; id still holds the lookup that failed, and getResourceName
        // turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
