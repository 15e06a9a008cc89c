/*
 * Gson maps one product category, turning keys such as product_category_id into shorter property
 * names, while the sub list may come back null.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class DataCategory(
    @SerializedName("row_num") val row : Int,
    @SerializedName("product_category_id") val categoryId: String,
    @SerializedName("product_category_name") val categoryName: String,
    @SerializedName("parent_category_id") val parentCategory: String,
    @SerializedName("icon") val icon: String = "",
    @SerializedName("sub") val sub: List<ItemSub>?
)
