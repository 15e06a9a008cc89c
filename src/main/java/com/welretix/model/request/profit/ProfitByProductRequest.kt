/*
 * Carries the parameters of a per-product profit query, with each field mapped by Gson to its
 * snake_case JSON key.
 */
package com.welretix.model.request.profit

import com.google.gson.annotations.SerializedName

data class ProfitByProductRequest(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("date_start") val dateStart: String?,
    @SerializedName("date_end") val dateEnd: String?,
    @SerializedName("row_start") val rowStart: String?,
    @SerializedName("is_summary") val isSummary: String?,
)
