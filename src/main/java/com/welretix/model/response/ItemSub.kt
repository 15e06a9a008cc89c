/*
 * Gson model for one node of a product category tree, where each node can nest child nodes of the
 * same type.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class ItemSub(@SerializedName("row_num")val row:Int,
                  @SerializedName("product_category_id")val categoryId:String,
                   @SerializedName("product_category_name")val categoryName:String,
                   @SerializedName("parent_category_id")val parentCategory:String,
                   @SerializedName("icon")val icon:String = "",
                   @SerializedName("sub") val sub:List<ItemSub>?
)
