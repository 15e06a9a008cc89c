/*
 * Wraps a response code, message and list of price-plan product items, flattening them into one
 * Parcel as two strings, an item count, then each item's fields inline via the item's own writer.
 * Reading walks the same layout, so each item read must consume exactly what its write produced.
 */
package com.welretix.model.response.downline

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PricePlanProductResponse(
    @field:SerializedName("rc")
    val rc: String?,
    @field:SerializedName("msg")
    val message: String?,
    @field:SerializedName("data")
    val data: List<PricePlanProductItem>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rc)
        parcel.writeString(message)
        // Size prefix followed by the items, without per-item null markers
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PricePlanProductResponse> {
        override fun createFromParcel(parcel: Parcel): PricePlanProductResponse {
            val rc = parcel.readString()
            val message = parcel.readString()
            // The count drives the read loop: a count of 2 reads two items back to back, and 0
            // yields an empty list.
            val size = parcel.readInt()
            val list = ArrayList<PricePlanProductItem>(size)
            var index = 0
            while (index != size) {
                list.add(PricePlanProductItem.createFromParcel(parcel))
                index++
            }
            return PricePlanProductResponse(rc, message, list)
        }

        override fun newArray(size: Int): Array<PricePlanProductResponse?> {
            return arrayOfNulls(size)
        }
    }
}
