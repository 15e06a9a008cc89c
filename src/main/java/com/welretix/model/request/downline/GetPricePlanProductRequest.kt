/*
 * Gson sends markup_code under the JSON key kode_markup_plan, because it uses the annotation
 * rather than the property name.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class GetPricePlanProductRequest(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("kode_markup_plan")
    val markup_code: String?
)
