/*
 * Builds the JSON body for looking up providers by code, category and number prefix.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and Gson omits nulls by default.
 */
data class ProviderListRequest(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("kode_provider")
    val providerCode: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("prefix")
    val prefix: String?,
)
