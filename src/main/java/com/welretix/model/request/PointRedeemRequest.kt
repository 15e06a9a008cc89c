/*
 * Point redemption body; both fields default to null, and qty is carried as a string.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class PointRedeemRequest(
    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("qty")
    val qty: String? = null
)
