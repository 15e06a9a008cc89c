/*
 * Carries a reply code, message, quantity, point coefficient and total redeem, all as nullable
 * text, filled from JSON by Gson and passed between Android components as a Parcelable. Five
 * strings go into the parcel in declaration order and come back in that order.
 */
package com.welretix.model.response.pointredeem

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PointOpenCalcResponse(
        @SerializedName("rc")
        val rc: String?,

        @SerializedName("msg")
        val msg: String?,

        @SerializedName("qty")
        val qty: String?,

        @SerializedName("poin_koefisien")
        val pointKoefisien: String?,

        @SerializedName("total_redeem")
        val totalRedeem: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(rc)
            writeString(msg)
            writeString(qty)
            writeString(pointKoefisien)
            writeString(totalRedeem)
        }
    }

    /**
     * Each read matches the write at the same position, so swapping two lines here would move qty
     * into pointKoefisien without any error.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    class Creator : Parcelable.Creator<PointOpenCalcResponse> {
        override fun createFromParcel(parcel: Parcel) = PointOpenCalcResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PointOpenCalcResponse?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointOpenCalcResponse> = Creator()
    }
}
