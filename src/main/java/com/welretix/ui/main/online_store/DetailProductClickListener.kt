/*
 * Handles clicks on the product detail screen according to an action type fixed at construction. 0
 * closes the activity, 1 adds the shown product to the cart, 2 opens the cart, and any other value
 * opens direct checkout with the product as an extra. It reads the activity's itemProduct,
 * cartItems, viewModel and userId, so these must be set before the first click.
 */
package com.welretix.ui.main.online_store

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.welretix.ui.cart.CartActivity
import com.welretix.ui.main.online_store.checkout.CheckoutDirectlyActivity

class DetailProductClickListener(private val activity: DetailProductOnlineStoreActivity, private val actionType: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        with(activity) {
            when (actionType) {
                0 -> {
                    finish()
                }
                1 -> {
                    // update item
                    var isCartFound = false

                    // Existing cart lines are always matched; their qty is raised only when stock
                    // parses to a positive number. Unmatched products are inserted as new.
                    val isInStock = (itemProduct?.stock?.toIntOrNull() ?: 0) > 0
                    // When several cart rows share the product id, each of them gets its own
                    // update. For example, a row with qty 2 is written back as a copy with qty 3.
                    cartItems.forEach { item ->
                        if (item?.product_id == itemProduct?.product_id) {
                            isCartFound = item?.product_id == itemProduct?.product_id
                            if (isInStock) item?.apply {
                                viewModel.updateCartFromDB(this.copy(qty = this.qty + 1), activity.userId)
                            }
                        }
                    }

                    if (!isCartFound) {
                        itemProduct?.apply {
                            // If userId is null, toString() gives the text "null", which is then
                            // stored as the item's userId.
                            viewModel.insertProductToCart(this, activity.userId.toString())
                        }
                    }

                    // Both view-model calls only launch coroutines and return at once, so this
                    // toast appears before the database write finishes. It also appears when stock
                    // is zero and no row was changed.
                    Toast.makeText(activity, "Berhasil ditambahkan ke keranjang", Toast.LENGTH_SHORT).show()
                }
                2 -> {
                    Intent(activity, CartActivity::class.java).apply {
                        startActivity(this)
                    }
                }
                else -> {
                    Intent(activity, CheckoutDirectlyActivity::class.java).also {
                        it.putExtra("item_product_key", itemProduct)
                        activity.startActivity(it)
                    }
                }
            }
        }
    }
}
