package com.welretix.model.request

import com.google.gson.annotations.SerializedName

/**
 * The users/banner answer (declared in the request package by the API interface).
 */
data class BannerRequest(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: List<BannerResponse>? = null
)
