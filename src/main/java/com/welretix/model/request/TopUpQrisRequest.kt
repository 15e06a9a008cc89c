/*
 * QRIS top-up request body sending a uuid and an amt string.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class TopUpQrisRequest(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("amt")
    val amt: String
)
