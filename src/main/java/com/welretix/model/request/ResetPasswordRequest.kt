/*
 * Password reset request body; Gson writes newPass under the key "pass", so renaming the property
 * leaves the JSON unchanged.
 */
package com.welretix.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResetPasswordRequest(
    @SerializedName("phone")
    val phone: String,

    @SerializedName("pass")
    val newPass: String,

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("via")
    var via: String
) : Parcelable
