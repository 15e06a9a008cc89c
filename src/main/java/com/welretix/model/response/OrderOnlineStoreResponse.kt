/*
 * Online-store order response that Gson fills from JSON and that can also travel in a Parcel, with
 * the nested Data flattened into the same parcel.
 */
package com.welretix.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class OrderOnlineStoreResponse(@SerializedName("rc")val rc:String,
                                    @SerializedName("message")val message:String,
                                    @SerializedName("data")val data: Data) : Parcelable{
    /**
     * Order matters: rc, then message, then Data's own fields, which matches the sequence of reads
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rc)
        parcel.writeString(message)
        // Data is written inline, without its class name
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderOnlineStoreResponse> {
        /**
         * parcelableCreator looks up Data's CREATOR, which then reads Data's fields straight after
         * the two strings. Nothing tags Data's type in the parcel, so the write and read sides
         * must stay in step.
         */
        override fun createFromParcel(parcel: Parcel): OrderOnlineStoreResponse {
            return OrderOnlineStoreResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<Data>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<OrderOnlineStoreResponse?> {
            return arrayOfNulls(size)
        }
    }
}
