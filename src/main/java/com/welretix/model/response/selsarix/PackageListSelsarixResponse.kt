/*
 * The package list answer: rc and msg, a SelsarixRequestResponseItem under req, and the packages
 * under res, each null when absent.
 */
package com.welretix.model.response.selsarix

import com.google.gson.annotations.SerializedName

data class PackageListSelsarixResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("req")
    val req: SelsarixRequestResponseItem? = null,
    @SerializedName("res")
    val res: List<SelsarixResultResponseItem>? = null
)
