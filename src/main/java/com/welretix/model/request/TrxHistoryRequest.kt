/*
 * Holds mutable filters for a transaction history query that Gson sends as JSON. Every field
 * defaults to null.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class TrxHistoryRequest(
        @SerializedName("date_start") var dateStart: String? = null,
        @SerializedName("date_end") var dateEnd: String? = null,
        @SerializedName("uuid") var uuid:String?=null,
        @SerializedName("status") var status:String?=null)
