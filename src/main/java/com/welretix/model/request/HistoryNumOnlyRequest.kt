/*
 * Request body for a history query bounded by date_start and date_end and filtered by status and
 * kode_opr; dest defaults to empty.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class HistoryNumOnlyRequest(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("date_start")
    val dateStart: String,
    @SerializedName("date_end")
    val dateEnd: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("kode_opr")
    val kodeOpr: String,
    @SerializedName("dest")
    val dest: String = ""
)
