/*
 * Gson request body carrying a markup for dest; productCode falls back to "all" when the caller
 * leaves it out.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class SetAllMarkupRequest(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("dest") val dest: String,
    @SerializedName("markup") val newMarkup: String,
    @SerializedName("kode_produk") val productCode: String = "all"
)
