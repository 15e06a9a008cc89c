/*
 * Carries a profile update as JSON: Gson writes each property under the key in its annotation, so
 * owner goes out as owner_name and imgUrl as img_url.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only the four region fields and ipAddress accept null, and ipAddress alone has a default, so
 * callers may omit it.
 */
data class UpdateProfileRequest(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("prov")
    val prov: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("district")
    val district: String?,
    @SerializedName("village")
    val village: String?,
    @SerializedName("address")
    val address: String,
    @SerializedName("zipcode")
    val zipcode: String,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("owner_name")
    val owner: String,
    @SerializedName("ip_address")
    val ipAddress: String? = null,
) {
}
