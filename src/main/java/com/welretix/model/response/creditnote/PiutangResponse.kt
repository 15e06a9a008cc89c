/*
 * Wraps Gson-parsed rc and msg with a list of PiutangDataItem so the whole reply can travel in a
 * Parcel. writeToParcel writes the two strings, then the list size, then each item in turn, and
 * the Parcel constructor reads them back in that order.
 */
package com.welretix.model.response.creditnote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PiutangResponse(

	@field:SerializedName("rc")
	val rc: String?,

	@field:SerializedName("msg")
	val msg: String?,

	@field:SerializedName("data")
	val data: List<PiutangDataItem>
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		List(parcel.readInt()) { PiutangDataItem.createFromParcel(parcel) }
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(rc)
		parcel.writeString(msg)
		parcel.writeInt(data.size)
		for (item in data) {
			item.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PiutangResponse> {
		override fun createFromParcel(parcel: Parcel): PiutangResponse {
			return PiutangResponse(parcel)
		}

		override fun newArray(size: Int): Array<PiutangResponse?> {
			return arrayOfNulls(size)
		}
	}
}
