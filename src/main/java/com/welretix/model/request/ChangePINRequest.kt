/*
 * Carries a PIN change: the user as uuid, with the old and new PIN as old_pin and new_pin strings.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class ChangePINRequest(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("old_pin")
    val oldPin: String? = null,
    @SerializedName("new_pin")
    val newPin: String? = null
)
