/*
 * @Keep preserves these exact property names, which carry no @SerializedName mapping.
 */
package com.welretix.model.response

import androidx.annotation.Keep

@Keep
data class UserModel(
    val rc: String,
    val msg: String,
    val x_access_token: String
)
