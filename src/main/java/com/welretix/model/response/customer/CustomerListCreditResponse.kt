/*
 * Wraps a Gson-parsed reply with rc, msg and a list of CustomerCreditListDataItem so it can be
 * sent in a Parcel. The list is stored as its size and then each item, written by that item's own
 * writeToParcel, so reading needs the count before any item.
 */
package com.welretix.model.response.customer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CustomerListCreditResponse(

	@field:SerializedName("rc")
	val rc: String?,

	@field:SerializedName("msg")
	val msg: String?,

	@field:SerializedName("data")
	val data: List<CustomerCreditListDataItem>
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		List(parcel.readInt()) { CustomerCreditListDataItem.createFromParcel(parcel) }
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(rc)
		parcel.writeString(msg)
		parcel.writeInt(data.size)
		// An empty list writes only a count of zero, and reading it back gives an empty list.
		for (item in data) {
			item.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CustomerListCreditResponse> {
		override fun createFromParcel(parcel: Parcel): CustomerListCreditResponse {
			return CustomerListCreditResponse(parcel)
		}

		override fun newArray(size: Int): Array<CustomerListCreditResponse?> {
			return arrayOfNulls(size)
		}
	}
}
