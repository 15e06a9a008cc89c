/*
 * Shows a checkout summary for one Vallevo package in a bottom sheet, with a buy button. onCreate
 * applies the sheet style, onCreateView inflates the layout, confirms each required child view and
 * keeps seven of them plus the root in a VoucherBinding. onViewCreated then reads the destination
 * and the package from the fragment arguments and fills the quota, phone number, price, duration
 * and total labels. The binding and the two argument fields are shared across these callbacks, so
 * the fragment lifecycle's order, onCreateView before onViewCreated, is what keeps binding
 * non-null when the labels are filled.
 */
package com.welretix.ui.products.vallevo;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welretix.model.response.VallevoPackageListResponse;

import kotlin.text.StringsKt;

import app.checkout.ui.ClickDispatcher;
import app.addressbook.databinding.VoucherBinding;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import java.util.List;

public final class VallevoCheckoutFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;
    /** The same value under the name the shared click dispatcher reads. */
    public static final int DEFAULT_STYLE = 0;
    public VoucherBinding binding;
    /**
     * Read from the "dest_key" argument; null when it is absent, which leaves the phone number
     * label empty.
     */
    public String destination;
    public VallevoPackageListResponse packageListResponse;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL. setStyle takes effect only if called before the
        // dialog is created, which is why it runs in onCreate.
        setStyle(0, StyleIds.customBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated against the container so that it gets layout parameters, but it is not
        // attached; the fragment adds the returned view itself.
        View view = inflater.inflate(LayoutIds.fragment_vallevo_checkout, group, false);
        // btn_buy is reused to hold the ID currently being checked, so when a lookup fails the
        // exception below names the first missing view.
        int btn_buy = ViewIds.btn_buy;
        AppCompatButton buyButton = (AppCompatButton) ViewBindings.findChildViewById(view, btn_buy);
        if (buyButton != null) {
            btn_buy = ViewIds.iv_product;
            ImageView productImage = (ImageView) ViewBindings.findChildViewById(view, btn_buy);
            if (productImage != null) {
                // lineClose, line_dotted, the txt_ labels and wrapper_content are only checked for
                // presence and are not put in the binding.
                btn_buy = ViewIds.lineClose;
                if (ViewBindings.findChildViewById(view, btn_buy) != null) {
                    btn_buy = ViewIds.line_dotted;
                    if (ViewBindings.findChildViewById(view, btn_buy) != null) {
                        btn_buy = ViewIds.tv_duration;
                        TextView durationText = (TextView) ViewBindings.findChildViewById(view, btn_buy);
                        if (durationText != null) {
                            btn_buy = ViewIds.tv_phone_number;
                            TextView phoneNumberText = (TextView) ViewBindings.findChildViewById(view, btn_buy);
                            if (phoneNumberText != null) {
                                btn_buy = ViewIds.tv_price;
                                TextView priceText = (TextView) ViewBindings.findChildViewById(view, btn_buy);
                                if (priceText != null) {
                                    btn_buy = ViewIds.tv_quota;
                                    TextView quotaText = (TextView) ViewBindings.findChildViewById(view, btn_buy);
                                    if (quotaText != null) {
                                        btn_buy = ViewIds.tv_total;
                                        TextView totalText = (TextView) ViewBindings.findChildViewById(view, btn_buy);
                                        if (totalText != null) {
                                            btn_buy = ViewIds.txt_detail_product;
                                            if ((TextView) ViewBindings.findChildViewById(view, btn_buy) != null) {
                                                btn_buy = ViewIds.txt_duration;
                                                if ((TextView) ViewBindings.findChildViewById(view, btn_buy) != null) {
                                                    btn_buy = ViewIds.txt_phone_number;
                                                    if ((TextView) ViewBindings.findChildViewById(view, btn_buy) != null) {
                                                        btn_buy = ViewIds.txt_price;
                                                        if ((TextView) ViewBindings.findChildViewById(view, btn_buy) != null) {
                                                            btn_buy = ViewIds.txt_quota;
                                                            if ((TextView) ViewBindings.findChildViewById(view, btn_buy) != null) {
                                                                btn_buy = ViewIds.txt_total;
                                                                if ((TextView) ViewBindings.findChildViewById(view, btn_buy) != null) {
                                                                    btn_buy = ViewIds.wrapper_content;
                                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, btn_buy) != null) {
                                                                        // Reached only after all sixteen lookups succeed;
                                                                        // the layout's root must be a ConstraintLayout, or
                                                                        // the cast throws ClassCastException.
                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                        binding = new VoucherBinding(root, buyButton,
                                                                                productImage, durationText,
                                                                                phoneNumberText, priceText, quotaText,
                                                                                totalText, 0);
                                                                        return root;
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
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_quota is missing, btn_buy still holds ViewIds.tv_quota, and the message
        // ends with that view's full resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(btn_buy));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle arguments = getArguments();
        // Starts as null and stays null unless both the package and its price are present, which
        // selects the empty total label below.
        Integer totalPrice = null;
        // Both arguments are optional: a missing Bundle or a missing key leaves the field null.
        destination = arguments != null ? arguments.getString("dest_key") : null;
        Bundle argumentsBundle = getArguments();
        packageListResponse = argumentsBundle != null
                ? (VallevoPackageListResponse) argumentsBundle.getParcelable("list_response_key") : null;
        VoucherBinding currentBinding = binding;
        if (currentBinding != null) {
            // The product image is always the same drawable, whatever package was passed.
            currentBinding.ivProduct.setImageResource(DrawableIds.logo_operator_xl);
            // The product name holds the quota and the duration, separated by a comma
            VallevoPackageListResponse quotaResponse = packageListResponse;
            String product_name;
            List quotaParts;
            if (quotaResponse != null && (product_name = quotaResponse.getProduct_name()) != null) {
                // Split with ignoreCase false and limit 0, which means no limit. Example:
                // "10GB,30hr" gives ["10GB", "30hr"], so tvQuota shows "10GB".
                quotaParts = kotlin.text.StringsKt.split(product_name, new String[]{","}, false, 0);
            } else {
                quotaParts = null;
            }
            String quota = quotaParts != null ? (String) quotaParts.get(0) : null;
            currentBinding.tvQuota.setText(quota);
            currentBinding.tvPhoneNumber.setText(destination);
            VallevoPackageListResponse priceResponse = packageListResponse;
            String vallevo_price;
            Integer price;
            if (priceResponse != null && (vallevo_price = priceResponse.getVallevo_price()) != null) {
                // parseInt accepts only an optional sign and decimal digits: "15000" gives 15000,
                // while a value such as "15.000" or an empty string throws NumberFormatException.
                price = Integer.parseInt(vallevo_price);
            } else {
                price = null;
            }
            String emptyText = "";
            // Example: 15000 becomes "Rp. 15000" with no digit grouping; with no price the label
            // is empty.
            String priceLabel = price == null ? "" : new StringBuilder("Rp. ").append(price).toString();
            currentBinding.tvPrice.setText(priceLabel);
            VallevoPackageListResponse durationResponse = packageListResponse;
            String durationName;
            List durationParts;
            if (durationResponse != null && (durationName = durationResponse.getProduct_name()) != null) {
                // The name is split again exactly as for the quota, this time to read the second
                // part.
                durationParts = kotlin.text.StringsKt.split(durationName, new String[]{","}, false, 0);
            } else {
                durationParts = null;
            }
            String rawDuration;
            String duration;
            // Index 1 needs at least one comma in the name; a name with none gives a one-element
            // list, and get(1) throws IndexOutOfBoundsException. Example: "30hr" becomes "30
            // Hari". The replace is case-sensitive and changes every "hr" in the part.
            if (durationParts != null && (rawDuration = (String) durationParts.get(1)) != null) {
                duration = StringsKt.replace(rawDuration, "hr", " Hari", false);
            } else {
                duration = null;
            }
            currentBinding.tvDuration.setText(duration);
            // The total is parsed from the same vallevo_price as tvPrice, so both labels always
            // show the same amount.
            VallevoPackageListResponse totalResponse = packageListResponse;
            if (totalResponse != null) {
                String totalVallevoPrice = totalResponse.getVallevo_price();
                if (totalVallevoPrice != null) {
                    totalPrice = Integer.parseInt(totalVallevoPrice);
                }
            }
            // emptyText is the same empty string used for the price, so a missing package leaves
            // both amount labels blank.
            String totalLabel = totalPrice != null ? new StringBuilder("Rp. ").append(totalPrice).toString() : emptyText;
            currentBinding.tvTotal.setText(totalLabel);
            // The buy listener is attached last, after every label has been filled.
            ClickDispatcher buyClickListener = new ClickDispatcher(23, this);
            currentBinding.btnBuy.setOnClickListener(buyClickListener);
        }
    }
}
