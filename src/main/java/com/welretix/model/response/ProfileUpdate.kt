package com.welretix.model.response

import com.google.gson.annotations.SerializedName

/**
 * The answer of users/update_profile.
 */
data class ProfileUpdate(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null
)
