/*
 * Shows cart products as rows of a RecyclerView list adapter, filling price, discount, stock,
 * quantity and note for each item and wiring each row's controls to handlers. onCreateViewHolder
 * inflates a row and requires every child view to be present. onBindViewHolder fills those views
 * from the current list and attaches new listeners. Quantity changes come back through updateQty,
 * which finds the product by id in the current list, sets its quantity and passes it to the cart
 * activity to save.
 */
package com.welretix.ui.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import com.google.android.material.datepicker.k_2;
import com.welretix.model.response.ItemProductStore;

import kotlinx.coroutines.Dispatchers;

import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.StringIds;

import java.util.Iterator;
import java.util.NoSuchElementException;

import bindings.CartItemBinding;

import app.adapter.ClickDispatcher;

import app.cart.handlers.CartEventListener;
import app.cart.handlers.CheckoutEditorActionListener;
import app.cart.handlers.ClickHandler;
import app.cart.handlers.ItemViewHolder;
import app.cart.handlers.ProductDiffCallback;
import app.cart.handlers.QuantityClickListener;
import app.cart.handlers.QuantityEditorActionListener;

public final class CartAdapter extends ListAdapter<ItemProductStore, RecyclerView.ViewHolder> {

    /**
     * Diff callback handed to ListAdapter; one static instance serves every adapter.
     */
    public static final ProductDiffCallback DIFF_CALLBACK = new ProductDiffCallback(0);
    /**
     * Typed as the listener interface but cast to CartActivity wherever it is used, so any other
     * implementation throws ClassCastException at those points.
     */
    public final CartEventListener cartEvent;

    public CartAdapter(CartEventListener cartEventListener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(cartEventListener, "cartEvent");
        this.cartEvent = cartEventListener;
    }

    /**
     * Static, with the adapter passed in explicitly; asks the activity's CartViewModel to delete
     * the item for the activity's current userId.
     */
    public static void deleteProduct(CartAdapter adapter, ItemProductStore itemProduct) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullExpressionValue(itemProduct, "itemProduct");
        CartActivity cartActivity = (CartActivity) adapter.cartEvent;
        // Calling getClass() on the cast activity acts as a null check and throws before the view
        // model is read.
        cartActivity.getClass();
        CartViewModel viewModel = cartActivity.getViewModel();
        String userId = cartActivity.userId;
        viewModel.deleteProductFromCart(itemProduct, userId);
    }


    /**
     * Decrease is enabled only above quantity 1, and increase only below the parsed stock; for
     * example, quantity 3 with stock "3" enables decrease and disables increase. A non-numeric
     * stock string throws NumberFormatException.
     */
    public static void updateButtonStates(int i, String str, ItemViewHolder itemViewHolder) {
        CartItemBinding cartItemBinding = itemViewHolder.binding;
        ((ImageView) cartItemBinding.btnDecrease).setEnabled(i > 1);
        ((ImageView) cartItemBinding.btnIncrease).setEnabled(i < Integer.parseInt(str));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        ItemProductStore itemProductStore = (ItemProductStore) getCurrentList().get(i);
        CartItemBinding cartItemBinding = itemViewHolder.binding;

        com.bumptech.glide.Glide.with(((CardView) cartItemBinding.root).getContext()).load(itemProductStore.getImage1()).into((ImageView) cartItemBinding.ivImgProduct);
        ((TextView) cartItemBinding.tvNameProduct).setText(itemProductStore.getProduct_name());
        ((EditText) cartItemBinding.edtQty).setText(String.valueOf(itemProductStore.getQty()));


        // Price and discount are strings parsed on every bind, so any non-numeric value throws
        // NumberFormatException here.
        Integer num = Integer.parseInt(itemProductStore.getPrice());
        // Discount is compared as text, so only exactly "0" means no discount. Price "20000" with
        // discount "5000" gives 15000 and a percentage of (20000 − 15000) × 100 / 20000 = 25, with
        // integer division truncating. A price of "0" with a non-zero discount divides by zero.
        if (!Intrinsics.areEqual(itemProductStore.getDiscount(), "0")) {
            num = Integer.valueOf(Integer.parseInt(itemProductStore.getPrice()) - Integer.parseInt(itemProductStore.getDiscount()));
            ((TextView) cartItemBinding.tvDiscount).setText(((CardView) cartItemBinding.root).getContext().getString(StringIds.percentage, Integer.valueOf((Integer.parseInt(itemProductStore.getPrice()) - num.intValue()) * 100 / Integer.parseInt(itemProductStore.getPrice()))));
        }
        TextView textView2 = (TextView) cartItemBinding.tvPriceProduct;
        Integer num2 = num;
        // Shows the price after discount with an "Rp. " prefix, such as "Rp. 15000".
        textView2.setText(num2 == null ? "" : new StringBuilder().append("Rp. ").append(num2).toString());


        ((TextView) cartItemBinding.tvStockProduct).setText(((CardView) cartItemBinding.root).getContext().getString(StringIds.product_stock, itemProductStore.getStock()));
        // The stock label is hidden when more than 5 are in stock. At 5 or fewer it is made
        // visible.
        if (Integer.parseInt(itemProductStore.getStock()) > 5) {
            TextView textView = (TextView) cartItemBinding.tvStockProduct;
            Intrinsics.checkNotNullExpressionValue(textView, "tvStockProduct");
            textView.setVisibility(8);
        } else {
            ((TextView) cartItemBinding.tvStockProduct).setVisibility(View.VISIBLE);
        }

        // Always shows the undiscounted price with strike-through (16 is
        // Paint.STRIKE_THRU_TEXT_FLAG); whether the view is visible is decided below.
        Integer num3 = Integer.parseInt(itemProductStore.getPrice());
        ((TextView) cartItemBinding.tvOriginPrice).setText(num3 != null ? new StringBuilder().append("Rp. ").append(num3).toString() : "");
        ((TextView) cartItemBinding.tvOriginPrice).setPaintFlags(((TextView) cartItemBinding.tvOriginPrice).getPaintFlags() | 16);
        // Both branches set visibility because holders are recycled, so a row once bound with a
        // discount would otherwise keep showing an earlier original price and percentage.
        if (Intrinsics.areEqual(itemProductStore.getDiscount(), "0")) {
            TextView textView3 = (TextView) cartItemBinding.tvOriginPrice;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvOriginPrice");
            textView3.setVisibility(8);
            TextView textView4 = (TextView) cartItemBinding.tvDiscount;
            Intrinsics.checkNotNullExpressionValue(textView4, "tvDiscount");
            textView4.setVisibility(8);
        } else {
            ((TextView) cartItemBinding.tvOriginPrice).setVisibility(View.VISIBLE);
            ((TextView) cartItemBinding.tvDiscount).setVisibility(View.VISIBLE);
        }


        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) cartItemBinding.cbItemProduct;
        // Restores the checked state from the item on each bind, since a recycled holder keeps the
        // previous row's state.
        appCompatCheckBox.setChecked(itemProductStore.isChecked());

        // The note must be non-null. An empty note shows the add-note label.
        if ((itemProductStore.getNote().length() > 0 ? 1 : 0) != 0) {
            ((TextView) cartItemBinding.tvAddNote).setText(((CardView) cartItemBinding.root).getContext().getString(StringIds.label_note_cart, itemProductStore.getNote()));
        } else {
            ((TextView) cartItemBinding.tvAddNote).setText(StringIds.add_note);
        }

        // Buttons are enabled before listeners are attached. Each bind sets new listeners,
        // replacing those left by the row this holder showed before.
        updateButtonStates(itemProductStore.getQty(), itemProductStore.getStock(), itemViewHolder);
        ((ImageView) cartItemBinding.btnIncrease).setOnClickListener(new QuantityClickListener(itemProductStore, this, cartItemBinding, itemViewHolder, 0));
        ImageView imageView = (ImageView) cartItemBinding.btnDecrease;
        imageView.setOnClickListener(new QuantityClickListener(itemProductStore, this, cartItemBinding, itemViewHolder, 1));
        ((EditText) cartItemBinding.edtQty).setOnEditorActionListener(new QuantityEditorActionListener(cartItemBinding, itemProductStore, this));

        ((TextView) cartItemBinding.tvAddNote).setOnClickListener(new k_2(6, cartItemBinding));
        appCompatCheckBox.setOnClickListener(new ClickHandler(this, itemProductStore, cartItemBinding, 0));
        ((ImageButton) cartItemBinding.btnDeleteCart).setOnClickListener(new ClickDispatcher(this, 7, itemProductStore));

        EditText edtAddNote = (EditText) cartItemBinding.edtAddNote;
        Intrinsics.checkNotNullExpressionValue(edtAddNote, "edtAddNote");
        AddNoteAction addNoteAction = new AddNoteAction(cartItemBinding, itemProductStore, this);
        // 6 is EditorInfo.IME_ACTION_DONE; with a single line, the keyboard's done action reaches
        // the CheckoutEditorActionListener that wraps addNoteAction.
        edtAddNote.setImeOptions(6);
        edtAddNote.setMaxLines(1);
        edtAddNote.setOnEditorActionListener(new CheckoutEditorActionListener(addNoteAction, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_product_cart, recyclerView, false);

        // i2 holds the id of the view being looked up, so when a lookup returns null control drops
        // to the end and the exception names that id. For example, a layout without edt_qty fails
        // with "Missing required view with ID: " followed by edt_qty's resource name.
        int i2 = ViewIds.btn_decrease;
        ImageView btnDecrease = (ImageView) ViewBindings.findChildViewById(itemView, i2);
        if (btnDecrease != null) {

            i2 = ViewIds.btn_delete_cart;
            ImageButton btnDeleteCart = (ImageButton) ViewBindings.findChildViewById(itemView, i2);
            if (btnDeleteCart != null) {


                i2 = ViewIds.btn_increase;
                ImageView btnIncrease = (ImageView) ViewBindings.findChildViewById(itemView, i2);
                if (btnIncrease != null) {

                    i2 = ViewIds.cb_item_product;
                    AppCompatCheckBox cbItemProduct = (AppCompatCheckBox) ViewBindings.findChildViewById(itemView, i2);
                    if (cbItemProduct != null) {
                        i2 = ViewIds.edt_add_note;
                        EditText edtAddNote = (EditText) ViewBindings.findChildViewById(itemView, i2);
                        if (edtAddNote != null) {
                            i2 = ViewIds.edt_qty;
                            EditText edtQty = (EditText) ViewBindings.findChildViewById(itemView, i2);
                            if (edtQty != null) {

                                i2 = ViewIds.iv_img_product;
                                ImageView ivImgProduct = (ImageView) ViewBindings.findChildViewById(itemView, i2);
                                if (ivImgProduct != null) {

                                    i2 = ViewIds.tv_add_note;
                                    TextView tvAddCart = (TextView) ViewBindings.findChildViewById(itemView, i2);
                                    if (tvAddCart != null) {
                                        i2 = ViewIds.tv_discount;
                                        TextView tvDiscount = (TextView) ViewBindings.findChildViewById(itemView, i2);
                                        if (tvDiscount != null) {
                                            i2 = ViewIds.tv_name_product;
                                            TextView tvNameProduct = (TextView) ViewBindings.findChildViewById(itemView, i2);
                                            if (tvNameProduct != null) {
                                                i2 = ViewIds.tv_origin_price;
                                                TextView tvOriginPrice = (TextView) ViewBindings.findChildViewById(itemView, i2);
                                                if (tvOriginPrice != null) {
                                                    i2 = ViewIds.tv_price_product;
                                                    TextView tvPriceProduct = (TextView) ViewBindings.findChildViewById(itemView, i2);
                                                    if (tvPriceProduct != null) {
                                                        i2 = ViewIds.tv_stock_product;
                                                        TextView tvStockProduct = (TextView) ViewBindings.findChildViewById(itemView, i2);
                                                        if (tvStockProduct != null) {
                                                            // Reached only when every child was found; the
                                                            // inflated root is cast to CardView, so the layout's
                                                            // root must be one.
                                                            CartItemBinding cartItemBinding = new cartbinding.CartItemBinding((CardView) itemView, btnDecrease, btnDeleteCart, btnIncrease, cbItemProduct, edtAddNote, edtQty, ivImgProduct, tvAddCart, tvDiscount, tvNameProduct, tvOriginPrice, tvPriceProduct, tvStockProduct, 7);
                                                            return new ItemViewHolder(cartItemBinding);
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
        // Reached only after a lookup returned null.
        String resourceName = itemView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Exactly one product in the current list must match productId
    public final void updateQty(int qty, String productId, EditText editText) {
        // The field shows the new quantity before the search, so it keeps that text even when the
        // search throws.
        editText.setText(String.valueOf(qty));
        ItemProductStore obj = null;
        Iterator it = getCurrentList().iterator();
        boolean isMore = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((ItemProductStore) next).getProduct_id(), productId)) {
                // A second match throws IllegalArgumentException, even though the first match was
                // already recorded.
                if (isMore) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                isMore = true;
                obj = (ItemProductStore) next;
            }
        }
        // No match throws NoSuchElementException; in both failures setQty is never called, so no
        // item's quantity changes.
        if (!isMore) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        ItemProductStore obj2 = obj;
        // Changes the item held in the current list in place, then passes that same object to the
        // activity to save.
        obj2.setQty(qty);
        ((CartActivity) this.cartEvent).saveCartItem(obj2);
    }

    /**
     * updateQty under the name the row's quantity listeners call it by.
     */
    public final void updateQuantity(int qty, String productId, EditText editText) {
        updateQty(qty, productId, editText);
    }

    /**
     * updateButtonStates under the name the row's quantity listeners call it by.
     */
    public static void updateQuantityControls(int qty, String stock, ItemViewHolder itemViewHolder) {
        updateButtonStates(qty, stock, itemViewHolder);
    }
}
