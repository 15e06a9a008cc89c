/*
 * Holds a JSON reply with the keys rc, msg and data, and carries it between Android components in
 * a Parcel. writeToParcel writes rc, msg, the list size and then each DataSummaryTransfer in turn.
 * CREATOR.createFromParcel reads them back in that same order, so the two methods must change
 * together.
 */
package com.welretix.model.response.downline

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DownlineSummaryTransferResponse(

    @SerializedName("rc")
    val rc: String?,

    @SerializedName("msg")
    val msg: String?,

    @SerializedName("data")
    val data: List<DataSummaryTransfer>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DownlineSummaryTransferResponse> {
        override fun createFromParcel(parcel: Parcel): DownlineSummaryTransferResponse {
            // rc and msg stay nullable on the way back, matching the nullable fields they were
            // written from.
            val rc = parcel.readString()
            val msg = parcel.readString()
            // The list is stored as its size followed by each item's own parcel data
            val size = parcel.readInt()
            // With a size of 3, the loop calls the item creator three times, and each call reads
            // exactly what one item's writeToParcel wrote. A size of 0 gives an empty list.
            val list = ArrayList<DataSummaryTransfer>(size)
            var i = 0
            while (i != size) {
                list.add(DataSummaryTransfer.CREATOR.createFromParcel(parcel))
                i++
            }
            return DownlineSummaryTransferResponse(
                rc,
                msg,
                list
            )
        }

        override fun newArray(size: Int): Array<DownlineSummaryTransferResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rc)
        parcel.writeString(msg)
        // The size goes first so that the reader knows how many items follow.
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
    }
}
