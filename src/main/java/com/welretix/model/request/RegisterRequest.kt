/*
 * Holds sign-up details that are sent to the server as JSON and passed between Android components
 * as a Parcelable.
 */
package com.welretix.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterRequest(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("full_name")
    val full_name: String,
    @SerializedName("pass")
    val pass: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("owner_name")
    val ownerName: String,
    @SerializedName("via")
    var via: String,
    @SerializedName("referral")
    val referral: String? = null,
) : Parcelable
