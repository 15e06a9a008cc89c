package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class TransactionItem(
    @SerializedName("trx_id")
    val trx_id: String? = null,
    @SerializedName("trx_start")
    val trx_start: String? = null,
    @SerializedName("trans_stat")
    val trans_stat: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("kode_produk")
    val kode_produk: String? = null,
    @SerializedName("kode_provider")
    val kode_provider: String? = null,
    @SerializedName("opr_name")
    val opr_name: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("dsc")
    val dsc: String? = null,
    @SerializedName("short_dsc")
    val short_dsc: String? = null,
    @SerializedName("no_hp")
    val no_hp: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("outlet_price")
    val outlet_price: String? = null,
    @SerializedName("fee")
    val fee: String? = null,
    @SerializedName("sn")
    val sn: String? = null,
    @SerializedName("ending_balance")
    val ending_balance: String? = null,
    @SerializedName("trans_point")
    val trans_point: String? = null,
    @SerializedName("reqid")
    val reqid: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("customer_id")
    val customer_id: String? = null,
    @SerializedName("payment_method")
    val payment_method: String? = null
)
