package com.welretix.model.response.downline

import com.google.gson.annotations.SerializedName

/**
 * The downline/balance_mutation answer: one downline's balance and its mutations, newest first.
 */
data class DownlineMutationCheckResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: MutationCheckData? = null
) {
    data class MutationCheckData(
        @SerializedName("downline_phone")
        val downline_phone: String? = null,
        @SerializedName("downline_full_name")
        val downline_full_name: String? = null,
        @SerializedName("balance")
        val balance: String? = null,
        @SerializedName("mutations")
        val mutations: List<Mutation>? = null
    )

    data class Mutation(
        @SerializedName("trx_id")
        val trx_id: String? = null,
        @SerializedName("trx_date")
        val trx_date: String? = null,
        @SerializedName("dsc")
        val dsc: String? = null,
        @SerializedName("kode_produk")
        val kode_produk: String? = null,
        @SerializedName("dest")
        val dest: String? = null,
        @SerializedName("db_cr_type")
        val db_cr_type: String? = null,
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("ending_balance")
        val ending_balance: String? = null,
        @SerializedName("trans_stat")
        val trans_stat: String? = null
    )
}
