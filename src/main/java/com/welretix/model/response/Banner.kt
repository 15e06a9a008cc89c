package com.welretix.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The picture of a promotion.
 */
@Parcelize
data class Banner(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("img_url")
    val imgUrl: String? = null
) : Parcelable
