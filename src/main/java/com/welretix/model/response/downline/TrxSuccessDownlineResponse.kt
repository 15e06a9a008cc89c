/*
 * Carries a reply code, message and a downline transaction count kept as text, filled from JSON by
 * Gson and passed as a Parcelable by writing its three strings in order.
 */
package com.welretix.model.response.downline

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TrxSuccessDownlineResponse (
    @SerializedName("rc")
    val rc: String?,

    @SerializedName("msg")
    val msg: String?,

    @SerializedName("downline_trx_count")
    val downlineTrxCount: String?


) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(rc)
            writeString(msg)
            writeString(downlineTrxCount)
        }
    }

    /**
     * Reads in the same order writeToParcel wrote, and since every field is nullable, a null
     * written anywhere comes back as null without throwing.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    class Creator : Parcelable.Creator<TrxSuccessDownlineResponse> {
        override fun createFromParcel(parcel: Parcel) = TrxSuccessDownlineResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TrxSuccessDownlineResponse?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrxSuccessDownlineResponse> = Creator()
    }
}
