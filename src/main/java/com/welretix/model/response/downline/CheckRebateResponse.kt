/*
 * The rebate check answer: rc and msg, total_rebate and sum_rebate as strings, and the rebate rows
 * as a list of RebateItem.
 */
package com.welretix.model.response.downline

import com.google.gson.annotations.SerializedName

data class CheckRebateResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("total_rebate")
    val total_rebate: String? = null,
    @SerializedName("sum_rebate")
    val sum_rebate: String? = null,
    @SerializedName("data")
    val data: List<RebateItem>? = null
)
