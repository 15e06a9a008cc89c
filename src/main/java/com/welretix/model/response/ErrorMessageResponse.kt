/*
 * Carries an error reply mapped by Gson from the JSON keys rc, rc_msg, msg and message; only rc is
 * non-nullable.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class ErrorMessageResponse(
    @SerializedName("rc")
    val rc: String,
    @SerializedName("rc_msg")
    val rc_msg: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("message")
    val message: String? = null
)
