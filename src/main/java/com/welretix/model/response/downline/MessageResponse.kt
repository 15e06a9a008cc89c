/*
 * Holds a plain rc and msg reply from JSON, exposing msg as message. It passes through a Parcel as
 * two strings.
 */
package com.welretix.model.response.downline

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MessageResponse(

    @SerializedName("rc")
    val rc: String,

    @SerializedName("msg")
    val message: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MessageResponse> {
        override fun createFromParcel(parcel: Parcel): MessageResponse {
            // Reads rc first and message second, mirroring writeToParcel. A null string fails its
            // non-null assertion.
            return MessageResponse(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MessageResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rc)
        parcel.writeString(message)
    }
}
