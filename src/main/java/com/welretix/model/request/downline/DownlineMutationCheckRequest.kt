package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

/**
 * One downline's balance mutations between two dates (downline/balance_mutation), asked by the
 * upline (uuid).
 */
data class DownlineMutationCheckRequest(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("date_start")
    val dateStart: String? = null,
    @SerializedName("date_end")
    val dateEnd: String? = null,
    @SerializedName("downline_phone")
    val phone: String? = null
)
