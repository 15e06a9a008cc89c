/*
 * Carries a reply code, message and an optional rebate sum as text, filled from JSON by Gson and
 * passed as a Parcelable. Its three strings are written and read back in the same order, which
 * both sides must keep.
 */
package com.welretix.model.response.downline

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemainingRebateResponse(
    @SerializedName("rc")
    val rc: String,

    @SerializedName("msg")
    val msg: String,

    @SerializedName("sum_rebate")
    val sum_rebate: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(rc)
            writeString(msg)
            writeString(sum_rebate)
        }
    }

    /**
     * sum_rebate may come back null, but rc and msg throw if their slot holds null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    class Creator : Parcelable.Creator<RemainingRebateResponse> {
        override fun createFromParcel(parcel: Parcel) = RemainingRebateResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<RemainingRebateResponse?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemainingRebateResponse> = Creator()
    }
}
