package com.welretix.model.response.downline

import com.google.gson.annotations.SerializedName

/**
 * The downline/list and downline/subdownline_list answer: the downlines, one DownlineDataItem each.
 */
data class DownlineListResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: List<DownlineDataItem>? = null
)
