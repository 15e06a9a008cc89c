/*
 * Wraps rc, msg and a list of HutangDataItem, and is Parcelable so the whole reply can move
 * between Android components.
 */
package com.welretix.model.response.creditnote

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs every list element to be Parcelable, which HutangDataItem is; only data is
 * non-null.
 */
@Parcelize
data class HutangResponse(

	@field:SerializedName("rc")
	val rc: String?,

	@field:SerializedName("msg")
	val msg: String?,

	@field:SerializedName("data")
	val data: List<HutangDataItem>
):Parcelable
