/*
 * The bank top-up answer: rc and msg, the amount, a unique id, and the bank with its account
 * number and account name, all nullable strings.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class TopUpBankResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("unique_id")
    @get:JvmName("getUniqueId")
    val unique_id: String? = null,
    @SerializedName("bank")
    val bank: String? = null,
    @SerializedName("bank_acc_num")
    @get:JvmName("getBankAccNum")
    val bank_acc_num: String? = null,
    @SerializedName("bank_acc_name")
    @get:JvmName("getBankAccName")
    val bank_acc_name: String? = null
)
