/*
 * Gson-mapped, Parcelable API response holding a code, a message and a list of profit summary
 * items.
 */
package com.welretix.model.response.profit

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfitSummaryResponse(

	@field:SerializedName("rc")
	val rc: String? = null,

	@field:SerializedName("msg")
	val msg: String? = null,

	@field:SerializedName("data")
	val data: List<ProfitSummaryDataItem>
) : Parcelable
