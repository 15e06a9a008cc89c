/*
 * Holds five nullable strings that Gson maps to the uuid, phone, full_name, pass and address JSON
 * keys, and that can also be written to an Android Parcel and rebuilt from it.
 */
package com.welretix.model.request.downline

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DownlineRegisterRequest(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("full_name")
    val full_name: String?,
    @SerializedName("pass")
    val pass: String?,
    @SerializedName("address")
    val address: String?
) : Parcelable {
    /**
     * Writes the fields in declaration order, and createFromParcel reads them back by position in
     * that same order, so adding or reordering a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(phone)
        parcel.writeString(full_name)
        parcel.writeString(pass)
        parcel.writeString(address)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownlineRegisterRequest> {
        override fun createFromParcel(parcel: Parcel): DownlineRegisterRequest {
            return DownlineRegisterRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns a null-filled array of the requested size, which the platform uses when reading
         * arrays of this type from a Parcel.
         */
        override fun newArray(size: Int): Array<DownlineRegisterRequest?> {
            return arrayOfNulls(size)
        }
    }
}
