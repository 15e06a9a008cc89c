/*
 * Gson model for one subdistrict in a shipping-region response, carrying the ids and names of its
 * province and city as well.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

/**
 * district_id and district_name read the JSON keys subdistrict_id and subdistrict_name, so the
 * property names differ from the wire names.
 */
data class ItemShipmentDistrict(@SerializedName("subdistrict_id")val district_id :String,
                              @SerializedName("province_id")val province_id :String,
                              @SerializedName("province")val province:String,
                              @SerializedName("city_id")val city_id:String,
                              @SerializedName("city")val city:String,
                              @SerializedName("type")val type :String,
                              @SerializedName("subdistrict_name")val district_name :String)
