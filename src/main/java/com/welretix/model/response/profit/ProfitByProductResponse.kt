/*
 * Wraps a list of ProfitByProductDataItem rows under the JSON key data, alongside rc and msg.
 */
package com.welretix.model.response.profit

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * data has no default value, unlike rc and msg.
 */
@Parcelize
data class ProfitByProductResponse(

    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: List<ProfitByProductDataItem>
            ):Parcelable
