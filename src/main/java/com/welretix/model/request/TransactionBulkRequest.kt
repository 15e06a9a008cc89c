/*
 * Carries a bulk transaction request that Gson serializes under the annotated keys and that
 * Android can pass as a Parcel. Reading mirrors writeToParcel exactly: three nullable strings,
 * then an item count and that many SendBulk items, so a change to one side must be made to the
 * other.
 */
package com.welretix.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class TransactionBulkRequest(
        @SerializedName("uuid") val uuid: String?,
        @SerializedName("kode_produk") val productCode: String?,
        @SerializedName("pin") val pin: String?,
        @SerializedName("data") val data: List<SendBulk>
): Parcelable {
    /**
     * Each SendBulk is rebuilt from the same parcel in turn, so it must read exactly what its own
     * writeToParcel wrote. A count of zero gives an empty list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            List(parcel.readInt()) { parcelableCreator<SendBulk>().createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(productCode)
        parcel.writeString(pin)
        // size first, then each item written in place
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionBulkRequest> {
        override fun createFromParcel(parcel: Parcel): TransactionBulkRequest {
            return TransactionBulkRequest(parcel)
        }

        override fun newArray(size: Int): Array<TransactionBulkRequest?> {
            return arrayOfNulls(size)
        }
    }



}
