/*
 * Holds a non-null uuid plus start and end date strings, which Gson writes as uuid, date_start and
 * date_end.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class DownlineSummaryRequest(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("date_start")
    val dateStart: String,
    @SerializedName("date_end")
    val dateEnd: String
)
