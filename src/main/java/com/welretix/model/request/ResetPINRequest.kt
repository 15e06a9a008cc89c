/*
 * Gson writes each field under its annotated JSON key for a PIN reset; via stays mutable after
 * construction.
 */
package com.welretix.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResetPINRequest(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("pin")
    val pin: String,

    @SerializedName("via")
    var via: String
) : Parcelable
