/*
 * Applies a typed quantity when the row's quantity field reports done. It parses the text, clamps
 * the value to the item's stock, raises it to at least 1, and passes the result with the product
 * id and the field to the adapter's updateQuantity.
 */
package app.cart.handlers;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.model.response.ItemProductStore;
import com.welretix.ui.cart.CartAdapter;

import bindings.CartItemBinding;

public final class QuantityEditorActionListener implements TextView.OnEditorActionListener {

    public final CartItemBinding binding;
    public final ItemProductStore store;
    public final CartAdapter cartAdapter;

    public QuantityEditorActionListener(CartItemBinding binding, ItemProductStore store, CartAdapter cartAdapter) {
        this.binding = binding;
        this.store = store;
        this.cartAdapter = cartAdapter;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(cartAdapter, "this$0");
        // 6 is the IME "done" action
        if (actionId == 6) {
            int quantity;
            try {
                quantity = Integer.parseInt(((EditText) binding.edtQty).getText().toString());
            } catch (NumberFormatException e) {
                // An empty or non-numeric entry falls back to the minimum quantity
                quantity = 1;
            }
            // The stock text is parsed outside the try block, so a non-numeric stock throws out of
            // this method. Example: typing "12" with stock "5" stores 5.
            if (quantity > Integer.parseInt(store.getStock())) {
                quantity = Integer.parseInt(store.getStock());
            }
            // Applied after the stock clamp, so "0" or "-3" becomes 1.
            int newQty = quantity < 1 ? 1 : quantity;
            String productId = store.getProduct_id();
            EditText editText = (EditText) binding.edtQty;
            Intrinsics.checkNotNullExpressionValue(editText, "edtQty");
            cartAdapter.updateQuantity(newQty, productId, editText);
        }
        // Returns false whether or not the action was done, leaving the event to the text view's
        // default handling.
        return false;
    }
}
