/*
 * Pairs a district id with a uuid; Gson writes districtId under the key district_id.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class VillageRequest(
    @SerializedName("district_id")
    val districtId: String,

    @SerializedName("uuid")
    val uuid: String,
){

}
