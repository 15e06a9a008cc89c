/*
 * E-wallet top-up request body; every field defaults to null and Gson skips nulls, so only the
 * keys that were set are sent.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

/**
 * amount and billingPhone are var, so they can be filled in after the object is built.
 */
data class TopUpEWalletRequest(
    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("bank_mitra_code")
    val bankCode: String? = null,

    @SerializedName("pay_method")
    val payMethod: String? = null,

    @SerializedName("amt")
    var amount: String? = null,

    @SerializedName("billing_phone")
    var billingPhone: String? = null
)
