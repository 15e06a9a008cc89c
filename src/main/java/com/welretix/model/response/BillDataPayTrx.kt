/*
 * Describes a paid transaction's bill with nine string fields and carries it through Android
 * parcels by hand-written code. Unlike BillData it has no pay_code, bank, origin_info or expired,
 * and its order puts total before admin and tagihan.
 */
package com.welretix.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Constructor order is the parcel order, since createFromParcel passes the read strings
 * positionally.
 */
data class BillDataPayTrx(
    @SerializedName("info")
    val info: String? = null,
    @SerializedName("nama")
    val nama: String? = null,
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("admin")
    val admin: String? = null,
    @SerializedName("tagihan")
    val tagihan: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("no_rek")
    val no_rek: String? = null,
    @SerializedName("last_update")
    val last_update: String? = null
) : Parcelable {

    /**
     * Writes total, admin, tagihan in that order; swapping any pair here without the same swap in
     * the constructor would silently exchange those amounts after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(info)
        parcel.writeString(nama)
        parcel.writeString(total)
        parcel.writeString(admin)
        parcel.writeString(tagihan)
        parcel.writeString(status)
        parcel.writeString(header)
        parcel.writeString(no_rek)
        parcel.writeString(last_update)
    }

    /**
     * Returns 0 because only strings are parcelled, no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR becomes the static field Android uses to rebuild BillDataPayTrx
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BillDataPayTrx> {
        override fun createFromParcel(parcel: Parcel): BillDataPayTrx {
            // Reads the nine strings in the order they were written; nulls come back as nulls.
            return BillDataPayTrx(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<BillDataPayTrx?> {
            return arrayOfNulls(size)
        }
    }
}
