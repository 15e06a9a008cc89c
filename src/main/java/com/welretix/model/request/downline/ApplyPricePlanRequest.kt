/*
 * Applies a markup plan to a downline; appliedByCode goes out as uuid, codeMarkup as
 * kode_markup_plan and downlineCode as downline_phone.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class ApplyPricePlanRequest(
    @SerializedName("uuid")
    val appliedByCode: String? = null,
    @SerializedName("kode_markup_plan")
    val codeMarkup: String? = null,
    @SerializedName("downline_phone")
    val downlineCode: String? = null
)
