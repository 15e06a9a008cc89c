/*
 * Holds a payment reply that Gson reads from JSON, with every value, including the fee under
 * "biaya", kept as a String.
 */
package com.welretix.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillNicePayResponse(
    @SerializedName("rc")
    val rc: String,
    @SerializedName("status_code")
    val statusCode: String,
    @SerializedName("biaya")
    val biaya: String,
    @SerializedName("message")
    val message: String
) : Parcelable
