/*
 * Holds a markup value paired with a product code, both strings taken from JSON. It writes them to
 * a Parcel with markup first and productCode second.
 */
package com.welretix.model.response.downline

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarkupPerProductItem(

    @SerializedName("markup")
    val markup: String,

    @SerializedName("kode_produk")
    val productCode: String

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MarkupPerProductItem> {
        /**
         * Reads in the order writeToParcel wrote, markup first and then productCode. The non-null
         * assertions throw if either string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): MarkupPerProductItem {
            return MarkupPerProductItem(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MarkupPerProductItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(markup)
        parcel.writeString(productCode)
    }
}
