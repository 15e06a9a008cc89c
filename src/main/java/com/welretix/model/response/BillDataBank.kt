package com.welretix.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The bank bill of a bank transfer: account number and total.
 */
@Parcelize
data class BillDataBank(
    @SerializedName("no_rek")
    val noRek: String? = null,
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("bank")
    val bank: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("nama")
    val nama: String? = null,
    @SerializedName("tagihan")
    val tagihan: String? = null,
    @SerializedName("admin")
    val admin: String? = null,
    @SerializedName("berita")
    val berita: String? = null,
    @SerializedName("lembar")
    val lembar: String? = null,
    @SerializedName("header")
    val header: String? = null
) : Parcelable
