/*
 * Holds one product's markup data read from JSON as six string fields, and carries it through a
 * Parcel. writeToParcel writes the fields in declaration order, and createFromParcel reads them
 * back by position in that same order. If either side is reordered, values swap between fields
 * without any error being raised.
 */
package com.welretix.model.response.downline

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarkUpProductResponse(

    @SerializedName("kode_produk")
    val codeProduct: String,

    @SerializedName("kode_provider")
    val providerCode: String,

    @SerializedName("category")
    val category: String,

    @SerializedName("price")
    val price: String,

    @SerializedName("outlet_price")
    val outlet_price: String,

    @SerializedName("is_active")
    val is_active: String

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MarkUpProductResponse> {
        override fun createFromParcel(parcel: Parcel): MarkUpProductResponse {
            // The arguments are read in the same order writeToParcel wrote them. Each readString
            // is asserted non-null, so a field written as null makes this throw a
            // NullPointerException.
            return MarkUpProductResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the platform to fill.
         */
        override fun newArray(size: Int): Array<MarkUpProductResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codeProduct)
        parcel.writeString(providerCode)
        parcel.writeString(category)
        parcel.writeString(price)
        parcel.writeString(outlet_price)
        parcel.writeString(is_active)
    }

}
