/*
 * Models the server's reply to a prepaid purchase as plain data filled by Gson; unlike the other
 * response types, it is not Parcelable.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key can leave even non-null properties such as msg
 * null; only rcMsg is declared nullable.
 */
data class TransactionPrePaidResponse(
    @SerializedName("msg")
    val msg: String,
    @SerializedName("trx_id")
    val trxId: String,
    @SerializedName("rc")
    val rc: String,
    @SerializedName("balance")
    val balance: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("rc_msg")
    val rcMsg: String?,
    @SerializedName("sn")
    val sn: String,
    @SerializedName("dest")
    val dest: String,
    @SerializedName("reqid")
    val reqId: String,
    @SerializedName("dsc")
    val desc: String,
    @SerializedName("kode_produk")
    val codeProduct: String
)
