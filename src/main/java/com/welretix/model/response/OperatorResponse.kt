/*
 * Parcelable pair of an int logo and a provider code string, so it can be put into Android
 * Parcels.
 */
package com.welretix.model.response

import android.os.Parcel
import android.os.Parcelable

data class OperatorResponse(val logo: Int,
                            val code_provider:String):Parcelable {
    /**
     * Writes logo and then code_provider, and createFromParcel must read them back in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(logo)
        parcel.writeString(code_provider)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperatorResponse> {
        override fun createFromParcel(parcel: Parcel): OperatorResponse {
            // Reads the int first and then the string, and !! throws if the parcel yields a null
            // string.
            return OperatorResponse(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OperatorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
