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
) {
    /**
     * Java callers' form of the defaults: bit 2 of mask leaves provinceId null, bit 3 cityId.
     * marker is unused.
     */
    constructor(regencyId: String, uuid: String, provinceId: String?, cityId: String?, mask: Int,
                @Suppress("UNUSED_PARAMETER") marker: Any?) : this(regencyId, uuid,
            if (mask and 4 != 0) null else provinceId,
            if (mask and 8 != 0) null else cityId)
}
