/*
 * Holds a transaction reply that carries bill data. Gson fills it from JSON, and it is passed
 * between components as a Parcelable. Unlike the postpaid reply, the bill data and several strings
 * are non-null, so writing and reading assume they are present.
 */
package com.welretix.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransactionResponse(
    @SerializedName("msg")
    val msg: String,
    @SerializedName("rc")
    val rc: String,
    @SerializedName("bill_data")
    val billData: BillData,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("dest")
    val dest: String? = null,
    @SerializedName("short_dsc")
    val shortDsc: String,
    @SerializedName("reqid")
    val reqid: String? = null,
    @SerializedName("trx_id")
    val trxid: String? = null,
    @SerializedName("kode_produk")
    val product_code: String? = null,
    @SerializedName("fee")
    val fee_cost: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeString(rc)
        // No presence flag comes before the bill data, so billData must be non-null, and
        // BillData.CREATOR must read exactly what this call writes.
        billData.writeToParcel(parcel, flags)
        parcel.writeString(phone)
        parcel.writeString(dest)
        parcel.writeString(shortDsc)
        parcel.writeString(reqid)
        parcel.writeString(trxid)
        parcel.writeString(product_code)
        parcel.writeString(fee_cost)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionResponse> {
        /**
         * Reads in the order writeToParcel wrote. The !! on msg, rc, phone and shortDsc throws
         * NullPointerException if a null string was written for any of them.
         */
        override fun createFromParcel(parcel: Parcel): TransactionResponse {
            return TransactionResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                BillData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TransactionResponse?> {
            return arrayOfNulls(size)
        }
    }

}
