/*
 * The downline summary answer: rc, msg, the downline count, their transaction count and their
 * total balance, all strings.
 */
package com.welretix.model.response.downline

import com.google.gson.annotations.SerializedName

data class DownlineSummaryResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("downline_count")
    val downline_count: String? = null,
    @SerializedName("downline_trx_count")
    val downline_trx_count: String? = null,
    @SerializedName("downline_total_balance")
    val downline_total_balance: String? = null
) {
    /** The count and the balance under the names the downline screen reads. */
    val downlineCount: String?
        get() = downline_count
    /**
     * These aliases are body properties, so they are left out of equals, copy and toString.
     * downline_trx_count has no alias.
     */
    val downlineTotalBalance: String?
        get() = downline_total_balance
}
