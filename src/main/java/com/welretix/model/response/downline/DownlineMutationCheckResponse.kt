package com.welretix.model.response.downline

import com.google.gson.annotations.SerializedName

/**
 * The downline/balance_mutation answer: one downline's balance mutations, newest first.
 */
data class DownlineMutationCheckResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: List<DownLineMutationDataItem>? = null
)
