/*
 * Gson fills msg, rc and the VillageItem list from same-named JSON keys, without defaults.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class VillageResponse(
    @SerializedName("msg") val msg: String,
    @SerializedName("rc") val rc: String,
    @SerializedName("data") val data: List<VillageItem>
)
