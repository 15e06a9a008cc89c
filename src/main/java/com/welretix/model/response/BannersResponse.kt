package com.welretix.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A promotion shown in detail: title, text and picture.
 */
@Parcelize
data class BannersResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("dsc")
    val description: String? = null,
    @SerializedName("banner")
    val banner: Banner? = null
) : Parcelable
