/*
 * Handles the plus and minus buttons of one cart row. It computes the next quantity from the
 * item's current quantity and applies it only when the result stays between 1 and the item's
 * stock. An accepted value goes first to the adapter's updateQuantity, together with the row's
 * quantity field, and then to updateQuantityControls for the row's buttons.
 */
package app.cart.handlers;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.model.response.ItemProductStore;
import com.welretix.ui.cart.CartAdapter;

import bindings.CartItemBinding;

/**
 * Click listener for quantity plus and minus buttons on cart items.
 *
 * <p>Mode 0: increase quantity, any other: decrease quantity.
 */
public final class QuantityClickListener implements View.OnClickListener {

    public final int mode;
    public final ItemProductStore store;
    public final CartAdapter cartAdapter;
    public final CartItemBinding binding;
    public final ItemViewHolder holder;

    public QuantityClickListener(ItemProductStore store, CartAdapter cartAdapter,
                          CartItemBinding binding, ItemViewHolder holder, int mode) {
        this.mode = mode;
        this.store = store;
        this.cartAdapter = cartAdapter;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The current quantity is read from the item on every click, not cached in the
                // listener.
                int newQtyIncrease = store.getQty() + 1;
                // Stock is held as text and parsed on each click; a non-numeric value throws
                // NumberFormatException out of onClick. Example: quantity 4 with stock "5" gives
                // 5, which is accepted; at quantity 5, the next value 6 is over 5, so nothing
                // changes.
                if (newQtyIncrease <= Integer.parseInt(store.getStock())) {
                    String productId = store.getProduct_id();
                    EditText etQty = (EditText) binding.edtQty;
                    Intrinsics.checkNotNullExpressionValue(etQty, "edtQty");
                    cartAdapter.updateQuantity(newQtyIncrease, productId, etQty);
                    CartAdapter.updateQuantityControls(newQtyIncrease, store.getStock(), holder);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                int newQtyDecrease = store.getQty() - 1;
                // One is the floor: at quantity 1, the next value 0 is rejected, and neither the
                // adapter nor the controls are touched.
                if (newQtyDecrease >= 1) {
                    String productId = store.getProduct_id();
                    EditText etQty = (EditText) binding.edtQty;
                    Intrinsics.checkNotNullExpressionValue(etQty, "edtQty");
                    cartAdapter.updateQuantity(newQtyDecrease, productId, etQty);
                    CartAdapter.updateQuantityControls(newQtyDecrease, store.getStock(), holder);
                    break;
                }
                break;
        }
    }
}
