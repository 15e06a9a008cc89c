/*
 * Describes one line item of an online-store order that Gson reads from JSON; row_num is the only
 * numeric field, so quantity and the money fields must be parsed before arithmetic.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class CheckOrderDetailOnlineStore (
    @SerializedName("row_num")
    val row_num:Int,
    @SerializedName("order_id")
    val order_id:String,
    @SerializedName("product_id")
    val product_id:String,
    @SerializedName("product_name")
    val product_name:String,
    @SerializedName("product_variant")
    val variant:String,
    @SerializedName("image1")
    val image1:String,
    @SerializedName("note")
    val note:String,
    @SerializedName("quantity")
    val quantity:String,
    @SerializedName("price")
    val price:String,
    @SerializedName("discount")
    val discount:String,
    @SerializedName("sub_total")
    val sub_total:String
)
