/*
 * Holds one customer credit row that Gson fills, made of a transaction id, a start time, a
 * customer id, a name and an outlet price, all as nullable strings, and makes it Parcelable.
 * Fields are written and read back in declaration order, and CREATOR builds instances from a
 * Parcel or allocates typed arrays.
 */
package com.welretix.model.response.customer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CustomerCreditListDataItem(

	@field:SerializedName("trx_id")
	val trxId: String?,

	@field:SerializedName("time_start")
	val timeStart: String?,

	@field:SerializedName("customer_id")
	val custId: String?,

	@field:SerializedName("customer_name")
	val custName: String?,

	@field:SerializedName("outlet_price")
	val outletPrice: String?
) : Parcelable {
	/**
	 * This order must stay identical to writeToParcel, because each readString takes the next
	 * string in the parcel.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(trxId)
		parcel.writeString(timeStart)
		parcel.writeString(custId)
		parcel.writeString(custName)
		parcel.writeString(outletPrice)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CustomerCreditListDataItem> {
		override fun createFromParcel(parcel: Parcel): CustomerCreditListDataItem {
			return CustomerCreditListDataItem(parcel)
		}

		override fun newArray(size: Int): Array<CustomerCreditListDataItem?> {
			return arrayOfNulls(size)
		}
	}
}
