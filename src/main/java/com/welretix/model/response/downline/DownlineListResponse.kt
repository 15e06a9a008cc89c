package com.welretix.model.response.downline

import com.google.gson.annotations.SerializedName

/**
 * The downline/list and downline/subdownline_list answer: the count and the page of downlines.
 */
data class DownlineListResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: DownlineListData? = null
) {
    data class DownlineListData(
        @SerializedName("total_downline")
        val total_downline: String? = null,
        @SerializedName("downline_list")
        val downline_list: List<DownlineItem>? = null
    )

    data class DownlineItem(
        @SerializedName("downline_phone")
        val downline_phone: String? = null,
        @SerializedName("downline_full_name")
        val downline_full_name: String? = null,
        @SerializedName("downline_referral_code")
        val downline_referral_code: String? = null,
        @SerializedName("balance")
        val balance: String? = null,
        @SerializedName("trx_count")
        val trx_count: String? = null,
        @SerializedName("total_trx")
        val total_trx: String? = null,
        @SerializedName("markup")
        val markup: String? = null,
        @SerializedName("kode_markup_plan")
        val kode_markup_plan: String? = null,
        @SerializedName("register_date")
        val register_date: String? = null
    )
}
