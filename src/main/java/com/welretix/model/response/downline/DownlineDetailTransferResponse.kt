package com.welretix.model.response.downline

import com.google.gson.annotations.SerializedName

/**
 * The downline/detail_transfer answer: the transfers made to one downline, newest first.
 */
data class DownlineDetailTransferResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: List<DetailTransferDataItem>? = null
)
