/*
 * Describes a bill as the server sends it, under the keys info, nama, tagihan, admin, total,
 * status, header, origin_info, pay_code, no_rek, bank, last_update and expired, and moves it
 * between Android components with hand-written Parcelable code. writeToParcel and
 * CREATOR.createFromParcel must agree on order: thirteen strings, written in constructor order and
 * read back positionally into the constructor. The camel-case properties only forward to the
 * snake-case fields and are not parcelled separately.
 */
package com.welretix.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * pay_code is the only var, so the payCode setter can change it after parsing while every other
 * field stays fixed once built.
 */
data class BillData(
    @SerializedName("info")
    val info: String? = null,
    @SerializedName("nama")
    val nama: String? = null,
    @SerializedName("tagihan")
    val tagihan: String? = null,
    @SerializedName("admin")
    val admin: String? = null,
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("origin_info")
    val origin_info: String? = null,
    @SerializedName("pay_code")
    var pay_code: String? = null,
    @SerializedName("no_rek")
    val no_rek: String? = null,
    @SerializedName("bank")
    val bank: String? = null,
    @SerializedName("last_update")
    val last_update: String? = null,
    @SerializedName("expired")
    val expired: String? = null
) : Parcelable {

    /** origin_info under the name the checkout reads. */
    val originInfo: String? get() = origin_info

    /** last_update under the name the voucher check result reads. */
    val lastUpdate: String? get() = last_update

    /** pay_code under the name the checkout reads and writes (the product code of the payment). */
    var payCode: String?
        get() = pay_code
        set(value) {
            // Writes straight to the backing property, so pay_code and payCode never disagree.
            pay_code = value
        }

    /**
     * Each writeString here pairs with the readString at the same position in createFromParcel; a
     * new field must be added at the same place in both and in the constructor, or every later
     * value shifts by one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(info)
        parcel.writeString(nama)
        parcel.writeString(tagihan)
        parcel.writeString(admin)
        parcel.writeString(total)
        parcel.writeString(status)
        parcel.writeString(header)
        parcel.writeString(origin_info)
        parcel.writeString(pay_code)
        parcel.writeString(no_rek)
        parcel.writeString(bank)
        parcel.writeString(last_update)
        parcel.writeString(expired)
    }

    /**
     * Returns 0 because the bill holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives BillData the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BillData> {
        override fun createFromParcel(parcel: Parcel): BillData {
            // Reads the thirteen strings in write order; a null written by writeString comes back
            // as null, so missing fields survive the round trip.
            return BillData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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
         * Returns a null-filled array of the requested size, as Parcelable.Creator needs for
         * arrays of bills.
         */
        override fun newArray(size: Int): Array<BillData?> {
            return arrayOfNulls(size)
        }
    }
}
