package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

/**
 * Adds or removes one product of a price plan: the plan, the product, the user and the markup.
 */
data class ProductMarkupRequest(
    @SerializedName("code_record")
    val codeRecord: String?,
    @SerializedName("kode_produk")
    val id: String?,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("markup")
    val markup: String
)
