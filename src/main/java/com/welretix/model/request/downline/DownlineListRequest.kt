/*
 * Filters the downline list: the uuid key carries the property named token, then a date range,
 * flag, limit and search; the named form in DownlineRequestForms fills these three positionally.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class DownlineListRequest(
    @SerializedName("uuid")
    val token: String? = null,
    @SerializedName("date_start")
    val startDate: String? = null,
    @SerializedName("date_end")
    val endDate: String? = null,
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("limit")
    val limit: String? = null,
    @SerializedName("search")
    val search: String? = null
)
