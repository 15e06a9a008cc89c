/*
 * Holds the answer to a bank transaction: rc, msg and rc_msg, the trx_id, dest, price, balance, sn
 * and reqid, and the bank bill as a nested BillDataBank.
 */
package com.welretix.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from constructor properties only, so rcMsg, having no
 * backing field, is not written; billData must itself be Parcelable, as BillDataBank is.
 */
@Parcelize
data class BankTransactionResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("rc_msg")
    val rc_msg: String? = null,
    @SerializedName("trx_id")
    val trx_id: String? = null,
    @SerializedName("dest")
    val dest: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("balance")
    val balance: String? = null,
    @SerializedName("sn")
    val sn: String? = null,
    @SerializedName("reqid")
    val reqid: String? = null,
    @SerializedName("bill_data")
    val billData: BillDataBank? = null,
    @SerializedName("dsc")
    val dsc: String? = null,
    @SerializedName("kode_produk")
    val kodeProduk: String? = null
) : Parcelable {

    /** rc_msg under the name the checkout reads. */
    val rcMsg: String? get() = rc_msg
}
