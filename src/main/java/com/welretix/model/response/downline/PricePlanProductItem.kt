/*
 * Maps one markup-plan product row from JSON and stores it in a Parcel as three nullable strings
 * followed by an int flag, then reads them back the same way.
 */
package com.welretix.model.response.downline

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PricePlanProductItem(
    @SerializedName("kode_markup_plan")
    val markupPlanCode: String?,
    @SerializedName("kode_produk")
    val productCode: String?,
    @SerializedName("markup")
    val markup: String?,
    val isNew: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(markupPlanCode)
        parcel.writeString(productCode)
        parcel.writeString(markup)
        // isNew is stored as int 1 or 0, and createFromParcel turns any nonzero value back into
        // true.
        parcel.writeInt(if (isNew) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PricePlanProductItem> {
        /**
         * Parcel reads are positional, so this argument order mirrors writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PricePlanProductItem {
            return PricePlanProductItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PricePlanProductItem?> {
            return arrayOfNulls(size)
        }
    }
}
