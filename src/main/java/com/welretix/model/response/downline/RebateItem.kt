/*
 * One rebate row: the transaction id and start time, the downline's phone and name, the product
 * code and description, and the rebate amount as a string.
 */
package com.welretix.model.response.downline

import com.google.gson.annotations.SerializedName

data class RebateItem(
    @SerializedName("trx_id")
    val trx_id: String? = null,
    @SerializedName("trx_start")
    val trx_start: String? = null,
    @SerializedName("downline_phone")
    val downline_phone: String? = null,
    @SerializedName("downline_full_name")
    val downline_full_name: String? = null,
    @SerializedName("kode_produk")
    val kode_produk: String? = null,
    @SerializedName("dsc")
    val dsc: String? = null,
    @SerializedName("rebate")
    val rebate: String? = null
)
