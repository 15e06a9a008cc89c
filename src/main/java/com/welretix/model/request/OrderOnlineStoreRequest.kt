/*
 * Online store order body; Gson nests the products list, the Buyer and the OnlineStoreOrderCourier
 * as JSON objects beside the flat uuid, payment_method and voucher_code strings.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class OrderOnlineStoreRequest(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("products")
    val products: List<ItemProductOnlineStore>,

    @SerializedName("buyer")
    val buyer: Buyer,

    @SerializedName("courier")
    val courier: OnlineStoreOrderCourier,

    @SerializedName("payment_method")
    val payment_method: String,

    @SerializedName("voucher_code")
    val voucher_code: String,
)
