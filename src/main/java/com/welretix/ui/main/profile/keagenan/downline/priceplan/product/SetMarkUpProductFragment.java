package com.welretix.ui.main.profile.keagenan.downline.priceplan.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanViewModel;

import app.addressbook.databinding.FormBinding2;
import app.priceplan2.MarkupProductClickListener;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Asks for one product's markup in a price plan. From the add-product screen (a plan being put
 * together) the markup only joins the picked products and their summary; from a plan's product
 * list (an existing plan) the whole plan is sent again with the new markup. The save button is
 * MarkupProductClickListener 1; the plan and the session come from the host screen.
 */
public final class SetMarkUpProductFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public static final int TAG = 0;

    public FormBinding2 binding;

    /** The plan's code and name (markUpCode / markUpDesc of the host screen). */
    public String pricePlanId;
    public String pricePlanName;
    public String productCode;
    /** The product's category, shown in the summary row. */
    public String productName;
    /** The product's row in the add-product list, kept in the summary row. */
    public Integer productInfo;
    /** TRUE replaces the product's markup in the picked list; FALSE adds it as a new row. */
    public Boolean isEditMode;
    /** TRUE for a plan the server holds already: the save sends the whole plan again. */
    public Boolean isExistingPlan;
    /** The signed-in user and the session token the plan request is sent with. */
    public String agentId;
    public String downlineId;

    public SetMarkUpProductFragment() {
    }

    public SetMarkUpProductFragment(String pricePlanId, String pricePlanName, String productCode,
                                    Integer position, String category, boolean isEditMode,
                                    boolean isExistingPlan) {
        // Kept in the arguments, which onCreate reads and which come back when the fragment
        // manager recreates the sheet.
        Bundle args = new Bundle();
        args.putString("price_plan_id", pricePlanId);
        args.putString("price_plan_name", pricePlanName);
        args.putString("product_code", productCode);
        if (position != null) args.putInt("position", position);
        args.putString("category", category);
        args.putBoolean("is_edit_mode", isEditMode);
        args.putBoolean("is_existing_plan", isExistingPlan);
        setArguments(args);
    }

    /** The host screen's PricePlanViewModel, so the picked products and summary are shared. */
    public final PricePlanViewModel getViewModel() {
        FragmentActivity host = requireActivity();
        if (host instanceof ProductPricePlanActivity) {
            return ((ProductPricePlanActivity) host).getViewModel();
        }
        return ((AddProductPricePlanActivity) host).getViewModel();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            pricePlanId = args.getString("price_plan_id");
            pricePlanName = args.getString("price_plan_name");
            productCode = args.getString("product_code");
            productInfo = args.containsKey("position") ? args.getInt("position") : null;
            productName = args.getString("category");
            isEditMode = args.getBoolean("is_edit_mode");
            isExistingPlan = args.getBoolean("is_existing_plan");
        }
        FragmentActivity host = requireActivity();
        if (host instanceof ProductPricePlanActivity) {
            ProductPricePlanActivity activity = (ProductPricePlanActivity) host;
            agentId = activity.userId;
            downlineId = activity.sessionKey;
        } else if (host instanceof AddProductPricePlanActivity) {
            AddProductPricePlanActivity activity = (AddProductPricePlanActivity) host;
            agentId = activity.getSessionUuid();
            downlineId = activity.getSessionToken();
        }
        // A recreated sheet is created before the host has read the session again: it keeps its own.
        if (savedInstanceState != null) {
            agentId = savedInstanceState.getString("agent_id");
            downlineId = savedInstanceState.getString("downline_id");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("agent_id", agentId);
        outState.putString("downline_id", downlineId);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.fragment_set_all_markup, container, false);
        int id = ViewIds.tv_desc;
        TextView label = (TextView) ViewBindings.findChildViewById(root, id);
        if (label != null) {
            id = ViewIds.edt_new_markup_value;
            EditText input = (EditText) ViewBindings.findChildViewById(root, id);
            if (input != null) {
                id = ViewIds.btn_submit;
                AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                if (button != null) {
                    // The layout has no close icon: the dialog closes with back or outside taps.
                    binding = new FormBinding2((ConstraintLayout) root, button, input, null, label);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FormBinding2 form = binding;
        if (form == null) return;
        form.label.setText(productCode);
        form.button.setOnClickListener(new MarkupProductClickListener(this, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
