/*
 * Gathers the views of one cart row into final fields set once in the constructor: checkbox,
 * image, name, prices, discount, stock, quantity field with its decrease and increase buttons,
 * note entry and delete button.
 */
package bindings;

import android.view.View;

/**
 * Binding of item_product_cart as the cart's holder and quantity listeners see it. The adapter
 * builds it through cartbinding.CartItemBinding, which fills every view.
 */
public class CartItemBinding {

    /**
     * Every field is a plain View, so changing text or checked state needs a cast to the concrete
     * widget.
     */
    public final View root;
    public final View btnDecrease;
    public final View btnDeleteCart;
    public final View btnIncrease;
    public final View cbItemProduct;
    public final View edtAddNote;
    public final View edtQty;
    public final View ivImgProduct;
    public final View tvAddNote;
    public final View tvDiscount;
    public final View tvNameProduct;
    public final View tvOriginPrice;
    public final View tvPriceProduct;
    public final View tvStockProduct;

    /**
     * The arguments are positional and all of type View, so swapping two still compiles but binds
     * each view to the other's field.
     */
    public CartItemBinding(View root, View btnDecrease, View btnDeleteCart, View btnIncrease, View cbItemProduct,
            View edtAddNote, View edtQty, View ivImgProduct, View tvAddNote, View tvDiscount, View tvNameProduct,
            View tvOriginPrice, View tvPriceProduct, View tvStockProduct) {
        this.root = root;
        this.btnDecrease = btnDecrease;
        this.btnDeleteCart = btnDeleteCart;
        this.btnIncrease = btnIncrease;
        this.cbItemProduct = cbItemProduct;
        this.edtAddNote = edtAddNote;
        this.edtQty = edtQty;
        this.ivImgProduct = ivImgProduct;
        this.tvAddNote = tvAddNote;
        this.tvDiscount = tvDiscount;
        this.tvNameProduct = tvNameProduct;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPriceProduct = tvPriceProduct;
        this.tvStockProduct = tvStockProduct;
    }

    public View getRoot() {
        return root;
    }
}
