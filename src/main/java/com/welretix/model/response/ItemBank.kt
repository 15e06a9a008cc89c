/*
 * Carries a bank's code and name from JSON and passes them through a Parcel; both may be null, and
 * writing and reading use the same order, code then name.
 */
package com.welretix.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemBank(

    @SerializedName("bank_code")
    val bank_code: String?,

    @SerializedName("bank_name")
    val bank_name: String?

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(bank_code)
            writeString(bank_name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ItemBank> {
        override fun createFromParcel(parcel: Parcel): ItemBank {
            return ItemBank(
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives an array of nulls of the requested size for Parcelable array creation.
         */
        override fun newArray(size: Int): Array<ItemBank?> {
            return arrayOfNulls(size)
        }
    }
}
