package com.welretix.model.response

import com.google.gson.annotations.SerializedName

/**
 * The bank bill of a bank transfer: account number and total.
 */
data class BillDataBank(
    @SerializedName("no_rek")
    val noRek: String? = null,
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("bank")
    val bank: String? = null,
    @SerializedName("name")
    val name: String? = null
)
