package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class DownlineMutationCheckRequest(
    @SerializedName("downline_phone")
    val phone: String? = null,
    @SerializedName("date_start")
    val dateStart: String? = null,
    @SerializedName("date_end")
    val dateEnd: String? = null
)
