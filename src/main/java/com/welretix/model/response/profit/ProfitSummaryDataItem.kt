/*
 * Carries the qty, total_modal, total_jual and profit keys shared with ProfitByProductDataItem,
 * without its descriptive fields.
 */
package com.welretix.model.response.profit

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * All four values are nullable strings that default to null.
 */
@Parcelize
data class ProfitSummaryDataItem(
	@SerializedName("qty")
	val qty: String? = null,
	@SerializedName("total_modal")
	val totalCapital: String? = null,
	@SerializedName("total_jual")
	val totalSale: String? = null,
	@SerializedName("profit")
	val profit: String? = null
): Parcelable
