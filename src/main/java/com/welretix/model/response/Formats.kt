/*
 * Wraps an optional Thumbnail mapped by Gson and makes it Parcelable. writeToParcel writes an int
 * flag, 0 when there is no thumbnail or 1 followed by the thumbnail's own fields, and
 * createFromParcel reads that flag first, so both sides must keep the same order.
 */
package com.welretix.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Formats(
    @SerializedName("thumbnail")
    val thumbnail: Thumbnail? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the thumbnail's own fields
        val thumbnail = this.thumbnail
        if (thumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Formats> {
        override fun createFromParcel(parcel: Parcel): Formats {
            // A flag of 0 yields null and reads nothing more; any other value hands the rest of
            // the parcel to Thumbnail.CREATOR.
            return Formats(
                if (parcel.readInt() == 0) null else Thumbnail.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Formats?> {
            return arrayOfNulls(size)
        }
    }
}
