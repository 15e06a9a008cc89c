/*
 * Holds one package offer from a list response, mapped by Gson from snake_case keys, and lets it
 * travel in a Parcel. writeToParcel writes the eight strings, then the view_details flag, then
 * product_code, and createFromParcel reads them back in exactly that order as positional
 * constructor arguments. Every field is mutable and nullable.
 */
package com.welretix.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VallevoPackageListResponse(
    @SerializedName("brand")
    var brand: String?,
    @SerializedName("product_name")
    var product_name: String?,
    @SerializedName("normal_price")
    var normal_price: String?,
    @SerializedName("vallevo_price")
    var vallevo_price : String?,
    @SerializedName("product_category")
    var product_category: String?,
    @SerializedName("offer_id")
    var offer_id: String?,
    @SerializedName("cuan_hot")
    var cuan_hot: String?,
    @SerializedName("bonus_cuan_hot")
    var bonus_cuan_hot: String?,
    @SerializedName("view_details")
    var view_details: Boolean?,
    @SerializedName("product_code")
    var product_code: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(product_name)
        parcel.writeString(normal_price)
        parcel.writeString(vallevo_price)
        parcel.writeString(product_category)
        parcel.writeString(offer_id)
        parcel.writeString(cuan_hot)
        parcel.writeString(bonus_cuan_hot)
        // A presence flag precedes the nullable boolean value
        val viewDetails = view_details
        // Null becomes a single 0, true becomes 1 then 1, and false becomes 1 then 0, so the
        // reader can tell false from null.
        if (viewDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (viewDetails) 1 else 0)
        }
        // product_code follows the boolean's ints, so moving it would shift every read after it in
        // createFromParcel.
        parcel.writeString(product_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VallevoPackageListResponse> {
        override fun createFromParcel(parcel: Parcel): VallevoPackageListResponse {
            // Arguments follow the write order; the ninth reads a flag, gives null on 0, and
            // otherwise reads the next int and treats any nonzero as true.
            return VallevoPackageListResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VallevoPackageListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
