/*
 * Holds a server reply, an "rc" string and a "msg" string plus a list of customer items, which
 * Gson fills from JSON and which travels between Android components as a Parcelable. writeToParcel
 * and createFromParcel must keep one field order: rc, msg, item count, then each item.
 */
package com.welretix.model.response.customer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomerListResponse(

    @field:SerializedName("rc")
    val rc: String?,

    @field:SerializedName("msg")
    val msg: String?,

    @field:SerializedName("data")
    val data: List<CustomerListDataItem>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rc)
        out.writeString(msg)
        // The list is stored as its size followed by each item's own parcel data
        out.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CustomerListResponse> {
        override fun createFromParcel(parcel: Parcel): CustomerListResponse {
            val rc = parcel.readString()
            val msg = parcel.readString()
            val size = parcel.readInt()
            // A count of 0 gives an empty list and the loop reads nothing more; otherwise each
            // item consumes its own slots from the parcel, right after the count.
            val data = ArrayList<CustomerListDataItem>(size)
            repeat(size) {
                data.add(CustomerListDataItem.CREATOR.createFromParcel(parcel))
            }
            return CustomerListResponse(rc, msg, data)
        }

        override fun newArray(size: Int) = arrayOfNulls<CustomerListResponse>(size)
    }
}
