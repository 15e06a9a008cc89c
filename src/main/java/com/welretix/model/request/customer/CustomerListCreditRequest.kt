/*
 * Carries uuid and a date range as nullable strings with no defaults, so all three must be passed.
 */
package com.welretix.model.request.customer

import com.google.gson.annotations.SerializedName

data class CustomerListCreditRequest(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("date_start") val dateStart: String?,
    @SerializedName("date_end") val dateEnd: String?,
)
