/*
 * A top-up history answer: rc, msg and a list of HistoryTopUpDataItem rows, each null when absent.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class TopUpHistoryResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: List<HistoryTopUpDataItem>? = null
)
