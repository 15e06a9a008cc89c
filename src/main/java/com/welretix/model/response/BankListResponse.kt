/*
 * Holds a parsed bank list reply, where the JSON key "data" maps to the nullable dataItem list.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class BankListResponse(
    @SerializedName("msg")
    val msg: String?,

    @SerializedName("rc")
    val rc: String?,

    @SerializedName("data")
    val dataItem: List<ItemBank>?,
)
