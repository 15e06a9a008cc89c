/*
 * Names the customer_id to delete alongside uuid; both default to null when omitted.
 */
package com.welretix.model.request.customer

import com.google.gson.annotations.SerializedName

data class CustomerDeleteRequest(
    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("customer_id")
    val customerId: String? = null,
)
