/*
 * Holds one scanned payment request, with its amount, payer name, id and destination. Gson parses
 * it from the matching JSON keys, and it travels between screens as a Parcelable intent extra.
 */
package com.welretix.ui.main.profile.keagenan.scanqr

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ScanResultResponse(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("full_name")
    val full_name: String,
    @SerializedName("id")
    val id :String,
    @SerializedName("dest")
    val dest: String
):Parcelable
