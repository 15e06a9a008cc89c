/*
 * Gson request body for listing sub-downlines; every field is nullable, and Gson by default leaves
 * null fields out of the JSON, so unset filters are simply not sent.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class SubDownlineListRequest(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("date_start")
    val date_start: String?,
    @SerializedName("date_end")
    val date_end: String?,
    @SerializedName("downline_phone")
    val downline_phone: String?,
    @SerializedName("downline_full_name")
    val downline_full_name: String?
)
