/*
 * Carries a password change: the user as uuid, with the old and new password as old_pass and
 * new_pass.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("old_pass")
    val oldPassword: String? = null,
    @SerializedName("new_pass")
    val newPassword: String? = null
)
