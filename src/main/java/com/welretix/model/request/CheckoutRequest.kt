package com.welretix.model.request

import com.google.gson.annotations.SerializedName

/**
 * The checkout of a product for a phone number: user, number, provider, product code and name.
 */
data class CheckoutRequest(
    @SerializedName("uuid")
    val uid: String,
    @SerializedName("no_hp")
    val number: String,
    @SerializedName("kode_provider")
    val providerCode: String,
    @SerializedName("kode_produk")
    val productCode: String,
    @SerializedName("product_name")
    val productName: String
)
