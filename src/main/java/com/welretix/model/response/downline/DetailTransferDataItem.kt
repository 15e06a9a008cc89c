package com.welretix.model.response.downline

import com.google.gson.annotations.SerializedName

/**
 * One transfer to a downline (downline/detail_transfer).
 */
data class DetailTransferDataItem(
    @SerializedName("trx_id")
    val trxId: String? = null,
    @SerializedName("trx_date")
    val trxDate: String? = null,
    @SerializedName("dest")
    val dest: String? = null,
    @SerializedName("downline_full_name")
    val downlineFullName: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("payment_method")
    val paymentMethod: String? = null,
    @SerializedName("db_cr_type")
    val dbCrType: String? = null,
    @SerializedName("ending_balance")
    val endingBalance: String? = null,
    @SerializedName("trans_stat")
    val transStat: String? = null
)
