package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class BankTransactionResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("rc_msg")
    val rc_msg: String? = null,
    @SerializedName("trx_id")
    val trx_id: String? = null,
    @SerializedName("dest")
    val dest: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("balance")
    val balance: String? = null,
    @SerializedName("sn")
    val sn: String? = null,
    @SerializedName("reqid")
    val reqid: String? = null
)
