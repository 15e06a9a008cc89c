/*
 * Maps a product category record from JSON, with keys matching the property names, and makes it
 * Parcelable. The five strings are written in declaration order and read back in that same order
 * by CREATOR, so the two lists must change together.
 */
package com.welretix.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemCategoryProduct(

    @SerializedName("category")
    val category: String,

    @SerializedName("dsc")
    val dsc: String,

    @SerializedName("img_url")
    val img_url: String,

    @SerializedName("is_active")
    val is_active: String,

    @SerializedName("priority")
    val priority: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(category)
            writeString(dsc)
            writeString(img_url)
            writeString(is_active)
            writeString(priority)
        }
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemCategoryProduct> {
        override fun createFromParcel(parcel: Parcel): ItemCategoryProduct {
            return ItemCategoryProduct(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ItemCategoryProduct?> {
            return arrayOfNulls(size)
        }
    }
}
