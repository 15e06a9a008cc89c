/*
 * Gson maps a banner's JSON id and attributes into detailBannerId and detailBannerAttr.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class DataDetailBanner(
	@SerializedName("id") val detailBannerId : Int,
	@SerializedName("attributes") val detailBannerAttr : DetailBannerAttr
)
