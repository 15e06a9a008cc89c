/*
 * Gson maps a delivery status and its pod receiver, date and time, each held as a plain string.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class DataDeliveryStatus(
    @SerializedName("status") val status: String,
    @SerializedName("pod_receiver") val pod_receiver: String,
    @SerializedName("pod_date") val pod_date: String,
    @SerializedName("pod_time") val pod_time: String
)
