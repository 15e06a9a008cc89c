/*
 * One district: name and id, plus the regency_id key read into regencyId.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class DistrictItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("regency_id")
    val regencyId: String? = null
)
