/*
 * Holds the server's reply to a postpaid bill payment. Gson fills it from JSON, and it is passed
 * between Android components as a Parcelable. Every property is nullable with a null default, so
 * absent keys stay null.
 */
package com.welretix.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * With no SerializedName annotation, rc_msg maps to the JSON key with exactly the same spelling.
 */
data class TransactionPostPaidResponse(
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("trx_id")
    val trxId: String? = null,
    @SerializedName("bill_data")
    val billData: BillDataPayTrx? = null,
    @SerializedName("short_dsc")
    val shortDsc: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("dsc")
    val dsc: String? = null,
    @SerializedName("opr_name")
    val oprName: String? = null,
    @SerializedName("kode_produk")
    val kodeProduk: String? = null,
    val rc_msg: String? = null
) : Parcelable
{
    // The order here is three strings, then the flagged bill data, then six strings, and
    // createFromParcel must read in exactly this order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeString(rc)
        parcel.writeString(trxId)
        // A leading flag marks whether the bill data follows
        if (billData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billData.writeToParcel(parcel, flags)
        }
        parcel.writeString(shortDsc)
        parcel.writeString(phone)
        parcel.writeString(dsc)
        parcel.writeString(oprName)
        parcel.writeString(kodeProduk)
        parcel.writeString(rc_msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionPostPaidResponse> {
        /**
         * A flag of 0 yields null without reading further. Otherwise BillDataPayTrx.CREATOR keeps
         * reading the same parcel from its current position.
         */
        override fun createFromParcel(parcel: Parcel): TransactionPostPaidResponse {
            return TransactionPostPaidResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BillDataPayTrx.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The platform uses this to build typed arrays, and every entry starts as null.
         */
        override fun newArray(size: Int): Array<TransactionPostPaidResponse?> {
            return arrayOfNulls(size)
        }
    }

}
