/*
 * One service cost as Gson reads it from JSON: an integer value plus etd and note strings, each
 * null when absent.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class ItemServiceCost(
    @SerializedName("value")
    val value: Int? = null,
    @SerializedName("etd")
    val etd: String? = null,
    @SerializedName("note")
    val note: String? = null
)
