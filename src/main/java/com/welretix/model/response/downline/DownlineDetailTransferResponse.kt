package com.welretix.model.response.downline

import com.google.gson.annotations.SerializedName

/**
 * The downline/detail_transfer answer: the transfers made to one downline and their total.
 */
data class DownlineDetailTransferResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: DownlineDetailTransferData? = null
) {
    data class DownlineDetailTransferData(
        @SerializedName("downline_phone")
        val downline_phone: String? = null,
        @SerializedName("downline_full_name")
        val downline_full_name: String? = null,
        @SerializedName("total_transfer")
        val total_transfer: String? = null,
        @SerializedName("transfers")
        val transfers: List<Transfer>? = null
    )

    data class Transfer(
        @SerializedName("trx_id")
        val trx_id: String? = null,
        @SerializedName("trx_date")
        val trx_date: String? = null,
        @SerializedName("dest")
        val dest: String? = null,
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("payment_method")
        val payment_method: String? = null,
        @SerializedName("db_cr_type")
        val db_cr_type: String? = null,
        @SerializedName("ending_balance")
        val ending_balance: String? = null,
        @SerializedName("trans_stat")
        val trans_stat: String? = null
    )
}
