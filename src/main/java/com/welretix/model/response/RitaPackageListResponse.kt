/*
 * Describes one package offer decoded by Gson and made Parcelable through kotlinx.parcelize, so it
 * can be passed in an Intent or Bundle. Prices and incentive arrive as strings rather than
 * numbers.
 */
package com.welretix.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and CREATOR from the constructor properties, so any field
 * added here must itself be parcelable. discountValue is the only nullable field.
 */
@Parcelize
data class RitaPackageListResponse(
    @SerializedName("offerId")
    val offerId: String,
    @SerializedName("offerShortDesc")
    val offerShortDesc: String,
    @SerializedName("productPrice")
    val productPrice: String,
    @SerializedName("productType")
    val productType: String,
    @SerializedName("registrationKey")
    val registrationKey: String,
    @SerializedName("retailerIncentive")
    val retailerIncentive: String,
    @SerializedName("netPrice")
    val netPrice: String,
    @SerializedName("recommendationName")
    val recommendationName: String,
    @SerializedName("offerDescription")
    val offerDescription: String,
    @SerializedName("sequenceNumber")
    val sequenceNumber: Int,
    @SerializedName("validity")
    val validity: String,
    @SerializedName("starred")
    val starred: Boolean,
    @SerializedName("bannerColor")
    val bannerColor: String,
    @SerializedName("discountValue")
    val discountValue: String?,
    @SerializedName("bestDeal")
    val bestDeal: Boolean
) : Parcelable
