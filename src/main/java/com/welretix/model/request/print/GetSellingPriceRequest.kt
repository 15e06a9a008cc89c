/*
 * Gson request body asking for a selling price by uuid and product code.
 */
package com.welretix.model.request.print

import com.google.gson.annotations.SerializedName

data class GetSellingPriceRequest(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("kode_produk")
    val productCode: String?
)
