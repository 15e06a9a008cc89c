/*
 * Carries a reply code, message, current point count and current balance, filled from JSON by Gson
 * and passed as a Parcelable. The two numbers are nullable, so each is written behind a presence
 * flag that the private constructor reads first.
 */
package com.welretix.model.response.pointredeem

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PointOpenRedeemResponse(
        @SerializedName("rc")
        val rc: String?,

        @SerializedName("msg")
        val msg: String?,

        @SerializedName("current_point")
        val currentPoint: Int?,

        @SerializedName("current_balance")
        val currentBalance: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(rc)
            writeString(msg)
            // A null writes just 0, while a value of 250 writes 1 then 250, so a real zero stays
            // apart from null.
            if (currentPoint == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(currentPoint)
            }
            if (currentBalance == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(currentBalance)
            }
        }
    }

    /**
     * Reading a 0 flag skips the value read, matching the single int written for null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    class Creator : Parcelable.Creator<PointOpenRedeemResponse> {
        override fun createFromParcel(parcel: Parcel) = PointOpenRedeemResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PointOpenRedeemResponse?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointOpenRedeemResponse> = Creator()
    }
}
