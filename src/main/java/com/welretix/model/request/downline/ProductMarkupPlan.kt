/*
 * Gson-serialized pair of a product code and its markup, both non-null strings.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class ProductMarkupPlan(
    @SerializedName("kode_produk") val productCode: String,
    @SerializedName("markup") val markup: String
)
