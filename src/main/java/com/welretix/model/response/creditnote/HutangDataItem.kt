/*
 * Holds one item of a HutangResponse list, parsed by Gson, with each JSON key mapped to a
 * different property name.
 */
package com.welretix.model.response.creditnote

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class HutangDataItem(

	@field:SerializedName("trx_id")
	val trxId: String?,

	@field:SerializedName("trx_start")
	val trxStart: String?,

	@field:SerializedName("pengirim")
	val sender: String?,

	@field:SerializedName("nama_pengirim")
	val senderName: String?,

	@field:SerializedName("jumlah_rp")
	val value: String?,

	@field:SerializedName("uploaded_struk_file")
	val uploadedReceipt: String?

):Parcelable
