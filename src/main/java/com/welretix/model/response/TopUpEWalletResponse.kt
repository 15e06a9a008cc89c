/*
 * The e-wallet top-up answer. It holds the result code and message, the transaction id, method,
 * bank, pay number, amount, fee, total, two status fields, start and expiry times and an account
 * number, all as nullable strings from JSON.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

/**
 * getPayNo only returns pay_no. It can coexist with the property because the generated getter of
 * pay_no is named getPay_no, so the two JVM names differ.
 */
data class TopUpEWalletResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("trx_id")
    val trx_id: String? = null,
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("bank_name")
    val bank_name: String? = null,
    @SerializedName("pay_no")
    val pay_no: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("fee")
    val fee: String? = null,
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("trans_stat")
    val trans_stat: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("trx_start")
    val trx_start: String? = null,
    @SerializedName("expired")
    val expired: String? = null,
    @SerializedName("no_rek")
    val no_rek: String? = null
) {
    /** The payment number (pay_no) under the name the merchant top-up result reads. */
    fun getPayNo(): String? = pay_no
}
