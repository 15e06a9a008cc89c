/*
 * Gson maps an online store order check into a transaction plus a detail list that may be null.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class DataCheckOnlineStore (
    @SerializedName("order_transaction") val order_transaction: CheckOrderTrxOnlineStore,
    @SerializedName("order_detail") val order_detail: List<CheckOrderDetailOnlineStore>?
)
