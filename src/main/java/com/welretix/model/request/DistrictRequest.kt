package com.welretix.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only regencyId and uuid are required; provinceId and cityId stay null unless given.
 */
data class DistrictRequest(
    @SerializedName("regency_id")
    val regencyId: String,
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("province_id")
    val provinceId: String? = null,
    @SerializedName("city_id")
    val cityId: String? = null
)
