/*
 * Holds a category list reply that Gson reads from JSON; data is nullable, so callers must handle
 * a reply without a list.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class CategoryProductResponse (
    @SerializedName("rc")
    val rc: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: List<ItemCategoryProduct>?
    )
