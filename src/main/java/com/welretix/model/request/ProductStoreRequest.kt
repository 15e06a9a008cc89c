/*
 * Carries the uuid plus an optional row range, keyword and category name for a product-store
 * query.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves null fields out by default, so unset options never reach the JSON.
 */
data class ProductStoreRequest(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("row_start")
    val rowStart: String? = null,
    @SerializedName("row_end")
    val rowEnd: String? = null,
    @SerializedName("keyword")
    val keyword: String? = null,
    @SerializedName("category_name")
    val category: String? = null,
)
