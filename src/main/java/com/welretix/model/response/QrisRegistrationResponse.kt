/*
 * Holds a QRIS registration reply parsed by Gson, where the QR link and QR content may be null.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class QrisRegistrationResponse(
    @SerializedName("rc")
    val rc: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("qrUrl")
    val qrUrl: String?,
    @SerializedName("qrContent")
    val qrContent: String?
)
