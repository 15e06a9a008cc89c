package com.welretix.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One row of the transaction history (trx/history).
 */
@Parcelize
data class TransactionItem(
    @SerializedName("trx_id")
    val trxId: String? = null,
    @SerializedName("trx_start")
    val trxStart: String? = null,
    @SerializedName("trx_finish")
    val trxFinish: String? = null,
    @SerializedName("trans_stat")
    val transStat: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("kode_produk")
    val productCode: String? = null,
    @SerializedName("kode_provider")
    val providerCode: String? = null,
    @SerializedName("opr_name")
    val oprName: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("dsc")
    val dsc: String? = null,
    @SerializedName("short_dsc")
    val shortDsc: String? = null,
    @SerializedName("no_hp")
    val noHp: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("outlet_price")
    val outletPrice: String? = null,
    @SerializedName("fee")
    val fee: String? = null,
    @SerializedName("sn")
    val sn: String? = null,
    @SerializedName("ending_balance")
    val endingBalance: String? = null,
    @SerializedName("trans_point")
    val transPoint: String? = null,
    @SerializedName("reqid")
    val reqid: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("customer_id")
    val customerId: String? = null,
    @SerializedName("payment_method")
    val paymentMethod: String? = null
) : Parcelable
