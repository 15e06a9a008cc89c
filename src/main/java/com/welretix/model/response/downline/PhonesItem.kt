/*
 * Carries one phone number from the "phone" JSON key and flattens it into a Parcel as a single
 * string.
 */
package com.welretix.model.response.downline

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PhonesItem(
    @SerializedName("phone")
    val phone: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhonesItem> {
        override fun createFromParcel(parcel: Parcel): PhonesItem {
            // Throws NullPointerException when the parcel's string is null, for example if Gson
            // left phone null.
            return PhonesItem(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PhonesItem?> {
            return arrayOfNulls(size)
        }
    }
}
