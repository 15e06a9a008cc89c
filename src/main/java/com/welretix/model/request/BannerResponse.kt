package com.welretix.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One banner of users/banner: its image, the detail image it opens and the action.
 */
@Parcelize
data class BannerResponse(
    @SerializedName("img_name")
    val img_name: String? = null,
    @SerializedName("img_url")
    val img_url: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("dsc")
    val dsc: String? = null
) : Parcelable
