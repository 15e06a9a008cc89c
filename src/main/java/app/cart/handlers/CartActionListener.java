/*
 * Handles taps on the cart screen's action buttons, choosing what to do by the kind fixed at
 * construction: 0 closes the cart, 1 clears the cart's task stack and opens the main screen
 * flagged to forward to the shop, and any other value opens checkout. For checkout, it reads the
 * activity's cart adapter and running totals when the tap happens, so they match the cart as it is
 * when the button is pressed.
 */
package app.cart.handlers;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.MainActivity;
import com.welretix.model.response.ItemProductStore;
import com.welretix.ui.cart.CartActivity;
import com.welretix.ui.main.online_store.checkout.CheckoutOnlineStoreActivity;

import java.util.ArrayList;

/**
 * Click listener for cart action buttons.
 *
 * <p>Kind 0: close, 1: continue shopping, any other: checkout with the checked items.
 */
public final class CartActionListener implements View.OnClickListener {

    public final int kind;
    public final CartActivity activity;

    public CartActionListener(CartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                int defaultZero = CartActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 1:
                int defaultZero2 = CartActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finishAffinity runs first, finishing this activity and the ones below it in the
                // task that share its affinity. MainActivity is still started from this activity's
                // context afterwards.
                activity.finishAffinity();
                Intent forwardIntent = new Intent(activity, MainActivity.class);
                forwardIntent.putExtra("FORWARDING_TO_SHOP", true);
                activity.startActivity(forwardIntent);
                break;
            default:
                int defaultZero3 = CartActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent checkoutIntent = new Intent(activity, CheckoutOnlineStoreActivity.class);
                ListAdapter cartAdapter = activity.cartAdapter;
                // If the adapter property was never assigned, the Kotlin helper throws
                // UninitializedPropertyAccessException, so the throw statement after it is never
                // reached.
                if (cartAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartAdapter");
                    throw null;
                }
                Iterable currentList = cartAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                ArrayList checkedProducts = new ArrayList();
                // Keeps only rows whose checked flag is set, in list order. If none are checked,
                // checkout still starts with an empty list. Every element must be an
                // ItemProductStore, or the cast throws.
                for (Object element : currentList) {
                    if (((ItemProductStore) element).isChecked()) {
                        checkedProducts.add(element);
                    }
                }
                checkoutIntent.putParcelableArrayListExtra("product_selected_key", new ArrayList(checkedProducts));
                // The three totals are taken as they stand in the activity's fields; they are not
                // recomputed here from checkedProducts.
                checkoutIntent.putExtra("total_price_key", activity.totalPrice);
                checkoutIntent.putExtra("total_qty_key", activity.totalQty);
                checkoutIntent.putExtra("total_weight_key", activity.totalWeight);
                activity.startActivity(checkoutIntent);
                break;
        }
    }
}
