/*
 * Holds one history entry whose single field is the tujuan string.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class HistoryHeadResponse(
    @SerializedName("tujuan")
    val tujuan: String? = null
)
