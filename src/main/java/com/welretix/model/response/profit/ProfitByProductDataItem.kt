/*
 * One element of the data list in ProfitByProductResponse, mapped by Gson from JSON keys that
 * differ from several property names, such as total_modal to totalCapital.
 */
package com.welretix.model.response.profit

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so a missing key stays null, and numeric-looking values stay
 * strings for the caller to parse.
 */
@Parcelize
data class ProfitByProductDataItem(
    @SerializedName("nom")
    val nom: String? = null,
    @SerializedName("qty")
    val qty: String? = null,
    @SerializedName("total_modal")
    val totalCapital: String? = null,
    @SerializedName("total_jual")
    val totalSale: String? = null,
    @SerializedName("profit")
    val profit: String? = null,
    @SerializedName("dsc")
    val desc: String? = null,
    @SerializedName("short_dsc")
    val shortDsc: String? = null,
    @SerializedName("opr_name")
    val oprName: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("kode_provider")
    val providerCode: String? = null
): Parcelable
