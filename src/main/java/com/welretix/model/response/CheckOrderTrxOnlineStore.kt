/*
 * Holds one online-store order as returned by the order check: ids, order_status, totals, courier
 * service and fee, no_resi, payment_method, receiver and shipping address, province, city,
 * quantity and trx_start.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every value is a nullable string, quantity and totals included, so any arithmetic must parse
 * them first; userName is the one camel-case key, and the other property names copy their
 * snake-case keys exactly.
 */
data class CheckOrderTrxOnlineStore(
    @SerializedName("order_id")
    val order_id: String? = null,
    @SerializedName("trx_id")
    val trx_id: String? = null,
    @SerializedName("order_status")
    val order_status: String? = null,
    @SerializedName("total_order")
    val total_order: String? = null,
    @SerializedName("courier_service")
    val courier_service: String? = null,
    @SerializedName("courier_fee")
    val courier_fee: String? = null,
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("no_resi")
    val no_resi: String? = null,
    @SerializedName("payment_method")
    val payment_method: String? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("receiver_name")
    val receiver_name: String? = null,
    @SerializedName("shipping_address")
    val shipping_address: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("quantity")
    val quantity: String? = null,
    @SerializedName("trx_start")
    val trx_start: String? = null
)
