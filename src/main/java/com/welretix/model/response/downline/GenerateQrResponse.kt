/*
 * Holds a JSON reply about a QR code, with its Parcel code generated by @Parcelize. id and imgUrl
 * may be null, but rc and msg may not.
 */
package com.welretix.model.response.downline

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenerateQrResponse(

    @SerializedName("rc")
    var rc: String,

    @SerializedName("msg")
    var msg: String,

    @SerializedName("id")
    var id: String?,

    @SerializedName("img_url")
    var imgUrl: String?,
) : Parcelable
