/*
 * Shows the checkout summary for one chosen package as a bottom sheet. onCreate sets the custom
 * bottom-sheet theme, and onCreateView inflates the layout and checks every expected view before
 * building a LabelsBinding. onViewCreated then reads the package, destination phone number and
 * category from the arguments and fills the labels. The binding lives only from onCreateView until
 * onDestroyView, and onViewCreated fills labels only while it is non-null. Clicks on the buy
 * button go to a ClickDispatcher built with this fragment.
 */
package com.welretix.ui.products.selsarix;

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
import com.welretix.model.response.selsarix.SelsarixResultResponseItem;

import kotlin.text.StringsKt;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.addressbook.databinding.LabelsBinding;

import app.checkout.ui.ClickDispatcher;

public final class TelkomselSelsarixCheckoutFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_STYLE = 0;

    /**
     * Parsed from the arguments in onViewCreated; null when there are no arguments or no
     * parcelable under the key, and then every label derived from the package gets null or empty
     * text.
     */
    public SelsarixResultResponseItem packageItem;

    public String phoneNumber;

    /**
     * Read from the arguments with the phone number and kept on the fragment; onViewCreated puts
     * it on no label.
     */
    public String category;

    public LabelsBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 0 is DialogFragment.STYLE_NORMAL, so only the custom bottom-sheet theme changes the
        // dialog's look.
        this.setStyle(0, StyleIds.customBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(LayoutIds.fragment_telkomsel_selsarix_checkout, container, false);
        // Every view of the layout must be present, otherwise the missing id is reported
        int id = ViewIds.btn_buy;
        // Each step sets id before its lookup, so when a lookup fails, id holds that first missing
        // view. For example, if tv_price is absent the chain stops there and the exception names
        // tv_price, even if every later view exists.
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(root, id);
        if (button != null) {
            id = ViewIds.iv_product_selsarix;
            // This image, the two lines, the txt_ labels and wrapper_content are only checked for
            // presence and are not passed to the binding.
            if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
                id = ViewIds.lineClose;
                if (ViewBindings.findChildViewById(root, id) != null) {
                    id = ViewIds.line_dotted;
                    if (ViewBindings.findChildViewById(root, id) != null) {
                        id = ViewIds.tv_code;
                        TextView codeView = (TextView) ViewBindings.findChildViewById(root, id);
                        if (codeView != null) {
                            id = ViewIds.tv_duration;
                            TextView durationView = (TextView) ViewBindings.findChildViewById(root, id);
                            if (durationView != null) {
                                id = ViewIds.tv_phone_number;
                                TextView phoneNumberView = (TextView) ViewBindings.findChildViewById(root, id);
                                if (phoneNumberView != null) {
                                    id = ViewIds.tv_price;
                                    TextView priceView = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (priceView != null) {
                                        id = ViewIds.tv_quota;
                                        TextView quotaView = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (quotaView != null) {
                                            id = ViewIds.tv_total;
                                            TextView totalView = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (totalView != null) {
                                                id = ViewIds.txt_code;
                                                if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                                    id = ViewIds.txt_detail_product;
                                                    if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                                        id = ViewIds.txt_duration;
                                                        if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                                            id = ViewIds.txt_phone_number;
                                                            if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                id = ViewIds.txt_price;
                                                                if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                    id = ViewIds.txt_quota;
                                                                    if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                        id = ViewIds.txt_total;
                                                                        if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                                                            id = ViewIds.wrapper_content;
                                                                            if ((RelativeLayout) ViewBindings.findChildViewById(root, id)
                                                                                    != null) {
                                                                                // Requires the inflated layout's root to be a
                                                                                // ConstraintLayout; any other root type throws
                                                                                // ClassCastException here.
                                                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                                                // Only the button and the six value TextViews reach
                                                                                // the binding, in the order code, duration, phone
                                                                                // number, price, quota, total.
                                                                                this.binding = new LabelsBinding(layout, button,
                                                                                        codeView, durationView, phoneNumberView,
                                                                                        priceView, quotaView, totalView, 1);
                                                                                return layout;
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
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops the references to the destroyed view tree.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Arguments are read again for each field; a missing bundle leaves all three fields null,
        // and a missing key leaves only that field null.
        Bundle arguments = getArguments();
        this.packageItem = arguments != null
                ? (SelsarixResultResponseItem) arguments.getParcelable("package_list_key") : null;
        arguments = getArguments();
        this.phoneNumber = arguments != null ? arguments.getString("phone_dest_key") : null;
        arguments = getArguments();
        this.category = arguments != null ? arguments.getString("category_key") : null;
        LabelsBinding binding = this.binding;
        if (binding != null) {
            SelsarixResultResponseItem item = this.packageItem;
            binding.label1.setText(item != null ? item.getProductId() : null);

            item = this.packageItem;
            String duration = item != null ? item.getDuration() : null;
            // The replace is case-sensitive because ignoreCase is false: "30 Days" becomes "30
            // Hari", while "30 days" stays unchanged.
            binding.label2.setText(duration != null
                    ? StringsKt.replace(duration, "Days", "Hari", false) : null);

            item = this.packageItem;
            binding.label5.setText(item != null ? item.getQuota() : null);
            // The destination number is shown exactly as passed in, with no formatting.
            binding.label3.setText(this.phoneNumber);

            item = this.packageItem;
            Integer priceValue = null;
            if (item != null) {
                String price = item.getPrice();
                if (price != null) {
                    // parseInt needs a plain integer string: "25000" parses, but "25.000", "Rp
                    // 25000" or an empty string throws NumberFormatException, which escapes
                    // onViewCreated.
                    priceValue = Integer.parseInt(price);
                }
            }

            String emptyText = "";
            // Adds no thousands grouping, so 25000 becomes "Rp. 25000"; a missing package or price
            // gives empty text.
            String priceText = priceValue == null ? "" : new StringBuilder("Rp. ").append(priceValue).toString();
            binding.label4.setText(priceText);

            item = this.packageItem;
            Integer totalValue = null;
            if (item != null) {
                String totalPrice = item.getPrice();
                if (totalPrice != null) {
                    totalValue = Integer.parseInt(totalPrice);
                }
            }
            // The total is parsed from the same price field, so for a price of "25000" both this
            // label and the price label read "Rp. 25000".
            String totalText = totalValue != null ? new StringBuilder("Rp. ").append(totalValue).toString() : emptyText;
            binding.label6.setText(totalText);
            // The listener is set only when the binding exists; the dispatcher receives this
            // fragment along with its numeric code.
            binding.button.setOnClickListener(new ClickDispatcher(20, this));
        }
    }
}
