/*
 * Virtual account top-up request body that sends the amount twice, as the string amt and as the
 * integer amount.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

/**
 * payName has no SerializedName, so Gson uses the property name as its key and omits it when null.
 */
data class TopUpVirtualAccountRequest(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("bank_mitra_code")
    val bankCode: String,

    @SerializedName("pay_method")
    val payMethod: String,

    @SerializedName("amt")
    val amt: String,

    @SerializedName("amount")
    val amount: Int,


    val payName: String? = null
)
