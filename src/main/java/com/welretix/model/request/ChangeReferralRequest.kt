/*
 * Carries a referral code and the old one, as referral and old_referral; no user key is sent.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class ChangeReferralRequest(
    @SerializedName("referral")
    val referral: String? = null,
    @SerializedName("old_referral")
    val oldReferral: String? = null
)
