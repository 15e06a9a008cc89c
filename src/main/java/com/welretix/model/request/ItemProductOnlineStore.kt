/*
 * One product line item with quantity and note as strings; the variant property serializes under
 * the JSON key product_variant.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class ItemProductOnlineStore(
    @SerializedName("product_id")
    val product_id: String,

    @SerializedName("qty")
    val qty: String,

    @SerializedName("note")
    val note: String,

    @SerializedName("product_variant")
    val variant: String


)
