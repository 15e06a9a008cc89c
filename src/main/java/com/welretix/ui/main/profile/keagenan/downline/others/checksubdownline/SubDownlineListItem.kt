package com.welretix.ui.main.profile.keagenan.downline.others.checksubdownline

import com.google.gson.annotations.SerializedName

/**
 * One sub-downline row: the seller's phone and name.
 */
data class SubDownlineListItem(
    @SerializedName("downline_phone")
    val sellerPhoneNumber: String? = null,
    @SerializedName("downline_full_name")
    val sellerName: String? = null
)
