/*
 * A downline transfer summary row (dest, downline name, total transfer, transaction count) that is
 * read from JSON and parcelled by hand. The camelCase properties only forward to the snake_case
 * fields, so they add nothing to the Parcel or to equals and copy. A Parcel is read back by
 * position, so writeToParcel and createFromParcel must list the four fields in the same order.
 */
package com.welretix.model.response.downline

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataSummaryTransfer(
    @SerializedName("dest")
    val dest: String? = null,
    @SerializedName("downline_full_name")
    val downline_full_name: String? = null,
    @SerializedName("total_transfer")
    val total_transfer: String? = null,
    @SerializedName("trx_count")
    val trx_count: String? = null
) : Parcelable {

    /** The downline's number (dest), shown as the user name of a summary row. */
    val userName: String?
        get() = dest

    val downlineFullName: String?
        get() = downline_full_name

    val totalTransfer: String?
        get() = total_transfer

    /**
     * The order here (dest, downline_full_name, total_transfer, trx_count) must match the
     * constructor arguments in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dest)
        parcel.writeString(downline_full_name)
        parcel.writeString(total_transfer)
        parcel.writeString(trx_count)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the four strings back in the order they were written, so each lands in its own
     * constructor slot.
     */
    companion object CREATOR : Parcelable.Creator<DataSummaryTransfer> {
        override fun createFromParcel(parcel: Parcel): DataSummaryTransfer {
            return DataSummaryTransfer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DataSummaryTransfer?> {
            return arrayOfNulls(size)
        }
    }
}
