/*
 * Maps one courier's code, name and optional list of service entries from JSON.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class ItemCourierPrice(
    @SerializedName("code")
    val code: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("costs")
    val costs: List<ItemCourierService> ?
)
