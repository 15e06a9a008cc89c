/*
 * Wraps rc, msg and a nullable list of IsimpleDataItem packages under the data key.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class IsimplePackageListResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: List<IsimpleDataItem>? = null
)
