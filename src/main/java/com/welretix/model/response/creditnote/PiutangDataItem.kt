/*
 * Holds one receivable entry that Gson fills from JSON keys such as trx_id, tujuan and jumlah_rp,
 * and lets it be sent through a Parcel as six nullable strings. writeToParcel writes the fields in
 * declaration order, the Parcel constructor reads them back in that same order, and CREATOR gives
 * Android that constructor and a typed array factory.
 */
package com.welretix.model.response.creditnote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PiutangDataItem(

	@field:SerializedName("trx_id")
	val trxId: String?,

	@field:SerializedName("trx_start")
	val trxStart: String?,

	@field:SerializedName("tujuan")
	val dest: String?,

	@field:SerializedName("nama_penerima")
	val receiver: String?,

	@field:SerializedName("jumlah_rp")
	val value: String?,

	@field:SerializedName("uploaded_struk_file")
	val uploadedReceipt: String?
) : Parcelable {
	/**
	 * Each readString takes the next string in the parcel, so swapping two lines here would
	 * quietly move values between fields, for example putting receiver into dest.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(trxId)
		parcel.writeString(trxStart)
		parcel.writeString(dest)
		parcel.writeString(receiver)
		parcel.writeString(value)
		parcel.writeString(uploadedReceipt)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PiutangDataItem> {
		override fun createFromParcel(parcel: Parcel): PiutangDataItem {
			return PiutangDataItem(parcel)
		}

		override fun newArray(size: Int): Array<PiutangDataItem?> {
			return arrayOfNulls(size)
		}
	}
}
