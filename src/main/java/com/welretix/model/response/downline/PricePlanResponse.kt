/*
 * Carries a reply code, message and optional list of markup plans, filled from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and the private constructor
 * must keep the same field order, since the parcel holds no names.
 */
package com.welretix.model.response.downline

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PricePlanResponse(
    @SerializedName("rc")
    val rc: String,

    @SerializedName("msg")
    val message: String,

    @SerializedName("data")
    val data: List<MarkupPlans>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reading rc or message throws if that slot holds null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // presence flag, then the item count followed by each item
        if (parcel.readInt() == 0) null
        else {
            val size = parcel.readInt()
            ArrayList<MarkupPlans>(size).apply {
                repeat(size) { add(MarkupPlans.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(rc)
            writeString(message)
            // A null list writes only 0, while an empty one writes 1 then 0, so both come back as
            // they were.
            if (data == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(data.size)
                for (plans in data) plans.writeToParcel(this, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<PricePlanResponse> {
        override fun createFromParcel(parcel: Parcel) = PricePlanResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PricePlanResponse?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricePlanResponse> = Creator()
    }
}
