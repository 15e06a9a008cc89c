/*
 * Pairs one order transaction with its detail items; Gson fills it, and Parcelize lets it pass
 * through Android bundles.
 */
package com.welretix.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data (
	@SerializedName("order_transaction") val order_transaction : OrderTransaction,
	@SerializedName("order_detail") val order_detail : List<ItemOnlineStoreOrder>
) : Parcelable
