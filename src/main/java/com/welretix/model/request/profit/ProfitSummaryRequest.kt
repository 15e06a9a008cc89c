/*
 * Carries the uuid and date range of a profit summary query, keyed for Gson serialization.
 */
package com.welretix.model.request.profit

import com.google.gson.annotations.SerializedName

data class ProfitSummaryRequest(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("date_start") val dateStart: String?,
    @SerializedName("date_end") val dateEnd: String?,
)
