/*
 * Sends only the caller's uuid to fetch a profile.
 */
package com.welretix.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileRequest(
    @SerializedName("uuid")
    val uuid: String,
)
