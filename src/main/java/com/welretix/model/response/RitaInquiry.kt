package com.welretix.model.response

import com.google.gson.annotations.SerializedName

/**
 * One Rita offer as inquired.
 */
data class RitaInquiry(
    @SerializedName("offerId")
    val offerId: String? = null,
    @SerializedName("offerShortDesc")
    val offerShortDesc: String? = null,
    @SerializedName("productPrice")
    val productPrice: String? = null,
    @SerializedName("registrationKey")
    val registrationKey: String? = null,
    @SerializedName("netPrice")
    val netPrice: String? = null,
    @SerializedName("offerDescription")
    val offerDescription: String? = null,
    @SerializedName("validity")
    val validity: String? = null
)
