/*
 * Wraps a Gson-decoded list of regency rows together with the reply's msg and rc.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class RegencyResponse(
    @SerializedName("msg")
    val msg: String,
    @SerializedName("rc")
    val rc: String,
    @SerializedName("data")
    val data: List<RegencyItem>
)
