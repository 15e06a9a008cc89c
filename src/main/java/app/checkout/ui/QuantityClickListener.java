/*
 * Steps the product quantity on the direct-checkout screen up for kind 0 and down for any other
 * kind, then refreshes the views that depend on it. Any change drops a previously chosen courier.
 * The choose-shipping prompt is shown again, the shipment detail is hidden and the order button is
 * disabled, so shipping must be picked again for the new amount. When the new quantity passes its
 * range check, the listener updates the quantity text, the total and the stepper buttons, and sets
 * weight times quantity on the view model's shipping-price holder. The activity holds the
 * quantity, and the binding passed in must be the binding of that activity's layout.
 */
package app.checkout.ui;

import android.view.View;

import com.welretix.model.response.ItemProductStore;
import com.welretix.ui.main.online_store.checkout.CheckoutDirectlyActivity;
import com.welretix.ui.main.online_store.checkout.CheckoutOSViewModel;

import app.addressbook.databinding.ActivityCheckoutDirectlyBinding;

/**
 * The binding is passed in so that one instance can reach the layout's views without looking them
 * up.
 */
public final class QuantityClickListener implements View.OnClickListener {
    public final int kind;
    public final CheckoutDirectlyActivity activity;
    public final ActivityCheckoutDirectlyBinding binding;

    public QuantityClickListener(final CheckoutDirectlyActivity activity, final ActivityCheckoutDirectlyBinding binding, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final ActivityCheckoutDirectlyBinding activityCheckoutDirectlyBinding = this.binding;
        final CheckoutDirectlyActivity activity = this.activity;
        switch (kind) {
            case 0: {
                final int initial_ZERO = CheckoutDirectlyActivity.INITIAL_ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityCheckoutDirectlyBinding, "$this_with");
                // The quantity is raised before the stock check below; when the check fails,
                // nothing further on the screen is refreshed.
                activity.setQuantity(activity.getQuantity() + 1);
                // A courier chosen for the old quantity is cleared: the prompt is set VISIBLE (0),
                // the order button disabled and the detail set GONE (8).
                if (activity.getCourierService() != null) {
                    final View txtChooseShipping = activityCheckoutDirectlyBinding.txtChooseShipping;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(txtChooseShipping, "txtChooseShipping");
                    txtChooseShipping.setVisibility(0);
                    activityCheckoutDirectlyBinding.btnOrder.setEnabled(false);
                    final View tvDetailShipment = activityCheckoutDirectlyBinding.tvDetailShipment;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvDetailShipment, "tvDetailShipment");
                    tvDetailShipment.setVisibility(8);
                    activity.setCourierService(null);
                }
                final int quantity = activity.getQuantity();
                final ItemProductStore product = activity.getProduct();
                String stock;
                if (product != null) {
                    stock = product.getStock();
                }
                else {
                    stock = null;
                }
                // Stock is held as a string. A missing product throws NullPointerException here,
                // and a non-numeric stock throws NumberFormatException from parseInt.
                kotlin.jvm.internal.Intrinsics.checkNotNull(stock);
                // Example: with stock "5", raising the quantity from 5 to 6 fails this test, so
                // the text, total and shipping keep their earlier values.
                if (quantity <= Integer.parseInt(stock)) {
                    activityCheckoutDirectlyBinding.tvQuantity.setText(String.valueOf(activity.getQuantity()));
                    activity.updateTotal(activity.getFinalPrice(), activity.getQuantity());
                    final int quantity2 = activity.getQuantity();
                    final ItemProductStore product2 = activity.getProduct();
                    final String s = null;
                    String stock2;
                    if (product2 != null) {
                        stock2 = product2.getStock();
                    }
                    else {
                        stock2 = null;
                    }
                    // Passes the raw stock string, which may be null, so the activity can set the
                    // state of the quantity buttons for the new amount.
                    activity.updateQuantityButtons(quantity2, stock2);
                    final CheckoutOSViewModel checkoutViewModel = activity.getCheckoutViewModel();
                    final ItemProductStore product3 = activity.getProduct();
                    String weight = s;
                    if (product3 != null) {
                        weight = product3.getWeight();
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(weight);
                    // The shipping value is the total weight: a weight of "250" at quantity 3
                    // gives 750. A missing or non-numeric weight throws, as stock does above.
                    checkoutViewModel.getShippingPrice().setValue(Integer.parseInt(weight) * activity.getQuantity());
                    break;
                }
                break;
            }
            default: {
                final int initial_ZERO2 = CheckoutDirectlyActivity.INITIAL_ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityCheckoutDirectlyBinding, "$this_with");
                // The quantity is lowered first, and the courier reset below runs even if the
                // result ends up under 1.
                activity.setQuantity(activity.getQuantity() - 1);
                if (activity.getCourierService() != null) {
                    final View txtChooseShipping2 = activityCheckoutDirectlyBinding.txtChooseShipping;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(txtChooseShipping2, "txtChooseShipping");
                    txtChooseShipping2.setVisibility(0);
                    activityCheckoutDirectlyBinding.btnOrder.setEnabled(false);
                    final View tvDetailShipment2 = activityCheckoutDirectlyBinding.tvDetailShipment;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvDetailShipment2, "tvDetailShipment");
                    tvDetailShipment2.setVisibility(8);
                    activity.setCourierService(null);
                }
                final int quantity3 = activity.getQuantity();
                // Example: 1 minus one gives 0, which stops here, so the quantity text, total,
                // buttons and shipping value are not updated.
                if (quantity3 < 1) {
                    break;
                }
                activityCheckoutDirectlyBinding.tvQuantity.setText(String.valueOf(quantity3));
                activity.updateTotal(activity.getFinalPrice(), activity.getQuantity());
                final int quantity4 = activity.getQuantity();
                final ItemProductStore product4 = activity.getProduct();
                String stock3;
                if (product4 != null) {
                    stock3 = product4.getStock();
                }
                else {
                    stock3 = null;
                }
                // Same button refresh as the increase branch; the stock string may be null here as
                // well.
                activity.updateQuantityButtons(quantity4, stock3);
                final CheckoutOSViewModel checkoutViewModel2 = activity.getCheckoutViewModel();
                final ItemProductStore product5 = activity.getProduct();
                String weight2;
                if (product5 != null) {
                    weight2 = product5.getWeight();
                }
                else {
                    weight2 = null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(weight2);
                // Same weight-times-quantity rule as the increase branch; for example, weight
                // "250" at quantity 2 gives 500.
                checkoutViewModel2.getShippingPrice().setValue(Integer.parseInt(weight2) * activity.getQuantity());
                break;
            }
        }
    }
}
