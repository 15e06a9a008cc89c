/*
 * Holds a markup plan code and its description, taken from the JSON keys kode_markup_plan and dsc.
 * It writes them to a Parcel in that order.
 */
package com.welretix.model.response.downline

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarkupPlans(

    @SerializedName("kode_markup_plan")
    val markupPlanCode: String,

    @SerializedName("dsc")
    val description: String

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MarkupPlans> {
        override fun createFromParcel(parcel: Parcel): MarkupPlans {
            // These positional reads must match writeToParcel's order, with the code before the
            // description. A null string read here throws at its non-null assertion.
            return MarkupPlans(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MarkupPlans?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(markupPlanCode)
        parcel.writeString(description)
    }

}
