/*
 * Pairs one product code with its markup, both strings under the JSON keys kode_produk and markup.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class ArrMarkupItem(
    @SerializedName("kode_produk")
    val kode_produk: String? = null,
    @SerializedName("markup")
    val markup: String? = null
)
