package com.welretix.model.response.downline

import com.google.gson.annotations.SerializedName

/**
 * One balance movement of a downline (downline/balance_mutation).
 */
data class DownLineMutationDataItem(
    @SerializedName("trx_id")
    val trxId: String? = null,
    @SerializedName("trx_date")
    val trxDate: String? = null,
    @SerializedName("dsc")
    val dsc: String? = null,
    @SerializedName("kode_produk")
    val productCode: String? = null,
    @SerializedName("dest")
    val dest: String? = null,
    @SerializedName("db_cr_type")
    val dbCrType: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("ending_balance")
    val endingBalance: String? = null,
    @SerializedName("trans_stat")
    val transStat: String? = null
)
