/*
 * Wraps only a nullable uuid, which Gson writes as the single uuid key.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class NearbyAgentRequest(
    @SerializedName("uuid")
    val uuid: String?
)
