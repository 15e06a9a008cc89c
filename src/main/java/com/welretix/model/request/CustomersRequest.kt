package com.welretix.model.request

import com.google.gson.annotations.SerializedName

/**
 * The customer check of a product before paying: destination, user, provider, product type and
 * the check variant.
 */
data class CustomersRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("cust_id")
    val cust_id: Int,
    @SerializedName("pin_cek")
    val pinCek: String?,
    @SerializedName("var")
    val `var`: String
)
