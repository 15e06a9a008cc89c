package com.welretix.model.response.downline

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One downline of the agent (downline/list): phone, name, balance, sales, markup and its markup plan.
 */
@Parcelize
data class DownlineDataItem(
    @SerializedName("downline_phone")
    val user: String? = null,
    @SerializedName("downline_full_name")
    val fullName: String? = null,
    @SerializedName("kode_markup_plan")
    val codeMarkup: String? = null,
    @SerializedName("downline_referral_code")
    val referralCode: String? = null,
    @SerializedName("balance")
    val balance: String? = null,
    @SerializedName("trx_count")
    val trxCount: String? = null,
    @SerializedName("total_trx")
    val totalTrx: String? = null,
    @SerializedName("downline_count")
    val downlineCount: String? = null,
    @SerializedName("markup")
    val markup: String? = null,
    @SerializedName("register_date")
    val registerDate: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("img_url")
    val imgUrl: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("dsc")
    val desc: String? = null,
    @SerializedName("is_active")
    val isActive: String? = null
) : Parcelable
