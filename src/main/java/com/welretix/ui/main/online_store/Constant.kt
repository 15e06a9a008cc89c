package com.welretix.ui.main.online_store

/** Intent extra keys of the product page. */
object Constant {
    /** Marks where the checkout was opened from ("from_buy_now"). */
    const val VALUE_KEY = "value_key"

    /** The product handed to the checkout; CheckoutDirectlyActivity reads it under this key. */
    const val ITEM_PRODUCT_KEY = "item_product_key"
}
