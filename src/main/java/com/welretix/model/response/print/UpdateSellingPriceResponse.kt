/*
 * Gson fills this reply from the JSON keys rc and msg; both stay null when a key is absent.
 */
package com.welretix.model.response.print

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateSellingPriceResponse(

    @SerializedName("rc")
    val rc: String?,
    @SerializedName("msg")
    val msg: String?
    ): Parcelable
