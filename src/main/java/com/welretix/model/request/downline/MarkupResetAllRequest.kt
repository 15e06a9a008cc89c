/*
 * Carries a nullable uuid and a single markup string, which Gson serializes under the same keys.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

data class MarkupResetAllRequest(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("markup")
    val markup: String?
)
