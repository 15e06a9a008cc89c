/*
 * Envelope for the provider list, holding status code rc, message msg and the items.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike rc and msg, data is typed as a non-null list.
 */
data class ProviderListResponse(

    @SerializedName("rc")
    val rc: String?,

    @SerializedName("msg")
    val msg: String?,

    @SerializedName("data")
    val data: List<ProviderDataItem>,
)
