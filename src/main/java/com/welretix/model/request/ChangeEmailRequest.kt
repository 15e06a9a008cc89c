/*
 * Pairs the user, sent under the uuid key, with an email; both are optional strings.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class ChangeEmailRequest(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("email")
    val email: String? = null
)
