/*
 * Gson fills these nullable strings from the JSON keys rc, msg and outlet_price.
 */
package com.welretix.model.response.print

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing code.
 */
@Parcelize
data class GetSellingPriceResponse (


    @SerializedName("rc")
    val rc: String?,
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("outlet_price")
    val outletPrice: String?
): Parcelable
