/*
 * Gson request body setting a product's price; price travels as a nullable string, so nothing here
 * checks that it is numeric.
 */
package com.welretix.model.request.print

import com.google.gson.annotations.SerializedName

data class UpdateSellingPriceRequest(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("kode_produk")
    val productCode: String?,
    @SerializedName("price")
    val price: String?
)
