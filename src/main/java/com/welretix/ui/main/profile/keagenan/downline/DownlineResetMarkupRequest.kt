package com.welretix.ui.main.profile.keagenan.downline

import com.google.gson.annotations.SerializedName

/**
 * Resets the markup of one downline (by its user code) to the given value.
 */
data class DownlineResetMarkupRequest(
    @SerializedName("downline_phone")
    val userCode: String?,
    @SerializedName("markup")
    val markup: Double
)
