/*
 * Wraps one nullable "category_name" string from JSON and parcels it as a single string, so a list
 * response can write and read each item in turn.
 */
package com.welretix.model.response.selsarix

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryNameSelsarixDataItem(
    @field:SerializedName("category_name")
    val categoryName: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryName)
    }

    companion object CREATOR : Parcelable.Creator<CategoryNameSelsarixDataItem> {
        override fun createFromParcel(parcel: Parcel): CategoryNameSelsarixDataItem {
            // readString returns null when null was written, which the nullable property accepts.
            return CategoryNameSelsarixDataItem(parcel.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<CategoryNameSelsarixDataItem>(size)
    }
}
