/*
 * Wraps a JSON reply of "rc" and "msg" strings with a list of category items, mapped by Gson
 * through the SerializedName keys and made Parcelable so it can go in an Intent or Bundle. Its
 * parcel layout is rc, msg, item count and then each item's data, and createFromParcel reads in
 * exactly that order.
 */
package com.welretix.model.response.selsarix

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryListSelsarixResponse(

    @field:SerializedName("rc")
    val rc: String?,

    @field:SerializedName("msg")
    val msg: String?,

    @field:SerializedName("data")
    val data: List<CategorySelsarixDataItem>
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

    companion object CREATOR : Parcelable.Creator<CategoryListSelsarixResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryListSelsarixResponse {
            val rc = parcel.readString()
            val msg = parcel.readString()
            val size = parcel.readInt()
            val data = ArrayList<CategorySelsarixDataItem>(size)
            // repeat runs size times, so items come back in their written order; a size of 0 reads
            // none.
            repeat(size) {
                data.add(CategorySelsarixDataItem.CREATOR.createFromParcel(parcel))
            }
            return CategoryListSelsarixResponse(rc, msg, data)
        }

        override fun newArray(size: Int) = arrayOfNulls<CategoryListSelsarixResponse>(size)
    }
}
