/*
 * Binds layout/activity_profit to typed fields. inflate creates the layout unattached, optionally
 * adds it to the parent, then calls bind. bind resolves five required views in a fixed order and
 * throws NullPointerException naming the first missing id. The constructor also looks up seven
 * summary views with plain findViewById and no checks, so those can be null. Two getters expose
 * edtSearch and tvFilterDesc under other names and return the same objects as the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/activity_profit.xml, in the shape view binding generates. */
public final class ActivityProfitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final TextView tvFilterDesc;

    @NonNull
    public final AppCompatButton btnFilter;

    @NonNull
    public final RecyclerView rvList;

    // The summary views the profit observer fills (app.profit.callbacks.ProfitDataObserver).
    public final android.widget.RelativeLayout loadingIndicator;
    public final android.widget.LinearLayout llSaleBuy;
    public final android.widget.RelativeLayout rlProfit;
    public final android.widget.LinearLayout wrapperEmpty;
    public final TextView tvTotalSale;
    public final TextView tvTotalCapital;
    public final TextView tvProfit;

    /**
     * Only reached from bind, after the five required views were found; the summary lookups here
     * run once, on the root passed in.
     */
    private ActivityProfitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull EditText edtSearch, @NonNull TextView tvFilterDesc, @NonNull AppCompatButton btnFilter, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.edtSearch = edtSearch;
        this.tvFilterDesc = tvFilterDesc;
        this.btnFilter = btnFilter;
        this.rvList = rvList;
        // No null check: a summary view whose id the layout lacks stays null, and callers reading
        // it must allow for that.
        this.loadingIndicator = rootView.findViewById(R.id.loading_indicator);
        this.llSaleBuy = rootView.findViewById(R.id.ll_sale_buy);
        this.rlProfit = rootView.findViewById(R.id.rl_profit);
        this.wrapperEmpty = rootView.findViewById(R.id.wrapper_empty);
        this.tvTotalSale = rootView.findViewById(R.id.tv_total_sale);
        this.tvTotalCapital = rootView.findViewById(R.id.tv_total_capital);
        this.tvProfit = rootView.findViewById(R.id.tv_profit);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; it is attached afterwards only
        // if attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_profit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfitBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null the break leaves the block
        // with id still naming that view for the message below.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.edt_search;
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.tv_filter_desc;
            TextView tvFilterDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterDesc == null) {
                break missingId;
            }

            id = R.id.btn_filter;
            AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a ConstraintLayout.
            return new ActivityProfitBinding((ConstraintLayout) rootView, btnBack, edtSearch, tvFilterDesc, btnFilter, rvList);
        }
        // Reached only by a break; getResourceName turns the numeric id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The search field (edt_search), under the name the date filter's apply handler uses. */
    public EditText getEmailRow() {
        // Returns the field itself, so text changes through either name affect the same view.
        return edtSearch;
    }

    /** The filter description (tv_filter_desc), under the name the date filter's apply handler uses. */
    public TextView getSubtitleText() {
        return tvFilterDesc;
    }
}
