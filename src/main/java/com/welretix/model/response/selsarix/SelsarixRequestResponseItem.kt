/*
 * Holds six non-null strings that Gson reads from the keys shown, and parcels them as six strings
 * in declaration order.
 */
package com.welretix.model.response.selsarix

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelsarixRequestResponseItem(
    @field:SerializedName("username")
    val username: String,

    @field:SerializedName("category")
    val category: String,

    @field:SerializedName("to")
    val to: String,

    @field:SerializedName("payment_method")
    val payment_method: String,

    @field:SerializedName("categoryName")
    val categoryName: String,

    @field:SerializedName("json")
    val json: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(username)
        out.writeString(category)
        out.writeString(to)
        out.writeString(payment_method)
        out.writeString(categoryName)
        out.writeString(json)
    }

    /**
     * 0 marks that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelsarixRequestResponseItem> {
        /**
         * Kotlin evaluates arguments left to right, so the reads fill username, category, to,
         * payment_method, categoryName and json in the order writeToParcel wrote them; any slot
         * holding null makes !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = SelsarixRequestResponseItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<SelsarixRequestResponseItem>(size)
    }
}
