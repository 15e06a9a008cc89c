/*
 * Holds one customer record of id, name, address, phone and email that Gson fills from the
 * matching JSON keys, and that can be sent through a Parcel. writeToParcel and the Parcel
 * constructor must list the five fields in the same order.
 */
package com.welretix.model.response.customer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CustomerListDataItem(
		@SerializedName("customer_id")
        val customer_id: String?,
		@SerializedName("customer_name")
        val customer_name: String?,
		@SerializedName("customer_address")
		val customer_address: String?,
		@SerializedName("customer_phone")
		val customer_phone: String?,
		@SerializedName("customer_email")
		val customer_email: String?):Parcelable {

	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()) {
	}

	/**
	 * A null field is written as a null string and comes back as null from readString, so optional
	 * contact details survive the round trip.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(customer_id)
		parcel.writeString(customer_name)
		parcel.writeString(customer_address)
		parcel.writeString(customer_phone)
		parcel.writeString(customer_email)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CustomerListDataItem> {
		override fun createFromParcel(parcel: Parcel): CustomerListDataItem {
			return CustomerListDataItem(parcel)
		}

		override fun newArray(size: Int): Array<CustomerListDataItem?> {
			return arrayOfNulls(size)
		}
	}
}
