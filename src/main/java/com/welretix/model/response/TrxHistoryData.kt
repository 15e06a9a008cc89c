/*
 * Gson reads the JSON key "tujuan" into the single field dest.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class TrxHistoryData(
    @SerializedName("tujuan")
    val dest: String
)
