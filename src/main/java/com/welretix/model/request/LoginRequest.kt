/*
 * Login body of uuid and phone, serialized by Gson under matching keys and made parcelable by
 * @Parcelize.
 */
package com.welretix.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginRequest(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("phone")
    val phone: String
): Parcelable
