/*
 * One city row from JSON with its city and province ids, the province name, a type, the city name
 * and a postal code. All are nullable strings, so a missing key leaves null.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class ItemShipmentCity(
    @SerializedName("city_id")
    val city_id: String? = null,
    @SerializedName("province_id")
    val province_id: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("city_name")
    val city_name: String? = null,
    @SerializedName("postal_code")
    val postal_code: String? = null
)
