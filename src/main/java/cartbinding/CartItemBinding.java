package cartbinding;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Binding of item_product_cart (root CardView). The adapter looks up the thirteen views itself and
 * passes them in layout order with its variant (7). It is also a bindings.CartItemBinding, the type
 * the cart's view holder and quantity listeners keep.
 */
public final class CartItemBinding extends bindings.CartItemBinding {

    public CartItemBinding(CardView root, View btnDecrease, View btnDeleteCart, View btnIncrease, View cbItemProduct,
            View edtAddNote, View edtQty, View ivImgProduct, View tvAddNote, View tvDiscount, View tvNameProduct,
            View tvOriginPrice, View tvPriceProduct, View tvStockProduct, int variant) {
        super(root, btnDecrease, btnDeleteCart, btnIncrease, cbItemProduct, edtAddNote, edtQty, ivImgProduct, tvAddNote,
                tvDiscount, tvNameProduct, tvOriginPrice, tvPriceProduct, tvStockProduct);
    }

    @Override
    public CardView getRoot() {
        return (CardView) root;
    }
}
