/*
 * Carries nullable customer details that Gson writes under the snake_case keys in each annotation.
 */
package com.welretix.model.request.customer

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers pass only what they set, usually by name.
 */
data class CustomerAddRequest(
    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("customer_name")
    val customer_name: String? = null,

    @SerializedName("customer_address")
    val customer_address: String? = null,

    @SerializedName("customer_phone")
    val customer_phone: String? = null,

    @SerializedName("customer_email")
    val customer_email: String? = null,
)
