/*
 * Groups four banner renditions (thumbnail, large, medium and small), each a FormatBanner mapped
 * by Gson from its own key.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class FormatsBanners(
    @SerializedName("thumbnail")
    val thumbnail: FormatBanner,
    @SerializedName("large")
    val large: FormatBanner,
    @SerializedName("medium")
    val medium: FormatBanner,
    @SerializedName("small")
    val small: FormatBanner
)
