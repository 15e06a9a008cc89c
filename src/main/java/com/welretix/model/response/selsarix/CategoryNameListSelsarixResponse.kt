/*
 * Carries a reply with "rc" and "msg" strings and a list of category-name items, built by Gson
 * from JSON and passed between Android components as a Parcelable.
 */
package com.welretix.model.response.selsarix

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryNameListSelsarixResponse(
    @field:SerializedName("rc")
    val rc: String?,

    @field:SerializedName("msg")
    val msg: String?,

    @field:SerializedName("data")
    val data: List<CategoryNameSelsarixDataItem>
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

    /**
     * createFromParcel must read the same sequence writeToParcel wrote: two strings, an Int count,
     * then that many items, each reading its single nullable string through its own CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<CategoryNameListSelsarixResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryNameListSelsarixResponse {
            val rc = parcel.readString()
            val msg = parcel.readString()
            val size = parcel.readInt()
            val data = ArrayList<CategoryNameSelsarixDataItem>(size)
            repeat(size) {
                data.add(CategoryNameSelsarixDataItem.CREATOR.createFromParcel(parcel))
            }
            return CategoryNameListSelsarixResponse(rc, msg, data)
        }

        /**
         * The framework calls this to get an array of the given size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<CategoryNameListSelsarixResponse>(size)
    }
}
