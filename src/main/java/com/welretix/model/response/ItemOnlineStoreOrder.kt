/*
 * One line item of an online-store order, tied to its order by order_id: product id, name,
 * variant, image1, note, quantity, price, discount and sub_total.
 */
package com.welretix.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor; row_num is the only Int, and quantity,
 * price and sub_total stay strings, read as sent rather than computed here.
 */
@Parcelize
data class ItemOnlineStoreOrder(
    @SerializedName("row_num")
    val row_num: Int? = null,
    @SerializedName("order_id")
    val order_id: String? = null,
    @SerializedName("product_id")
    val product_id: String? = null,
    @SerializedName("product_name")
    val product_name: String? = null,
    @SerializedName("product_variant")
    val product_variant: String? = null,
    @SerializedName("image1")
    val image1: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("quantity")
    val quantity: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("discount")
    val discount: String? = null,
    @SerializedName("sub_total")
    val sub_total: String? = null
) : Parcelable
