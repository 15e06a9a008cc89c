package com.welretix.model.response

import com.google.gson.annotations.SerializedName

/**
 * One top-up of the top-up history.
 */
data class HistoryTopUpDataItem(
    @SerializedName("trx_id")
    val trxId: String? = null,
    @SerializedName("trx_date")
    val trxDate: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("payment_method")
    val paymentMethod: String? = null,
    @SerializedName("trans_stat")
    val transStat: String? = null
)
