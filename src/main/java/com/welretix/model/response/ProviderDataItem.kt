/*
 * One provider entry from the provider list, with every field nullable, so callers must handle any
 * key being absent.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

/**
 * prefixList and isActive arrive as raw strings, so callers must parse them.
 */
data class ProviderDataItem(

    @SerializedName("kode_provider")
    val providerCode: String?,

    @SerializedName("prefix_list")
    val prefixList: String?,

    @SerializedName("is_active")
    val isActive: String?,

    @SerializedName("img_url")
    val imgUrl: String?,

    @SerializedName("category")
    val category: String?,
)
