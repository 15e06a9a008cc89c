/*
 * Carries uuid, a date_start/date_end range and row_start as nullable strings, so Gson writes
 * row_start as a JSON string.
 */
package com.welretix.model.request.creditnote

import com.google.gson.annotations.SerializedName

data class PiutangRequest(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("date_start") val dateStart: String?,
    @SerializedName("date_end") val dateEnd: String?,
    @SerializedName("row_start") val rowStart: String?,
)
