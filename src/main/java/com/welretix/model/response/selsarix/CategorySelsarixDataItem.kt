/*
 * Wraps one nullable "category" string from JSON; its parcel form is that single string, which the
 * list response writes and reads per item.
 */
package com.welretix.model.response.selsarix

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategorySelsarixDataItem(

    @field:SerializedName("category")
    val category: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
    }

    companion object CREATOR : Parcelable.Creator<CategorySelsarixDataItem> {
        override fun createFromParcel(parcel: Parcel): CategorySelsarixDataItem {
            // A null category comes back as null, since the property is nullable.
            return CategorySelsarixDataItem(parcel.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<CategorySelsarixDataItem>(size)
    }
}
