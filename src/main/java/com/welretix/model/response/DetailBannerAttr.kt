/*
 * Holds a banner's detail: title, description and url, all nullable strings under matching JSON
 * keys.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class DetailBannerAttr(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("url")
    val url: String? = null
)
