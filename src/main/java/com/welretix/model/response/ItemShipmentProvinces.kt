/*
 * Gson model pairing a province's display name with its id.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class ItemShipmentProvinces(@SerializedName("province")val province:String,
                          @SerializedName("province_id")val province_id:String)
