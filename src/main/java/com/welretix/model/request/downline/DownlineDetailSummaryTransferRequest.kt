/*
 * Asks about one downline: the user as uuid, the downline by phone as downline_phone, and a date
 * range as date_start and date_end.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class DownlineDetailSummaryTransferRequest(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("downline_phone")
    val downlinePhone: String? = null,
    @SerializedName("date_start")
    val dateStart: String? = null,
    @SerializedName("date_end")
    val dateEnd: String? = null
)
