/*
 * Names the markup plan to remove by its kode_markup_plan code, together with the user's uuid.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class DeletePricePlanRequest(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("kode_markup_plan")
    val codeMarkup: String? = null
)
