/*
 * Holds one product entry, with every field, including price and quota, kept as a String.
 */
package com.welretix.model

import com.google.gson.annotations.SerializedName

data class DataResponseSelsaRix (
    val kategori: String,
    @SerializedName("class")
    val mClass: String,
    val productId: String,
    val menuId: String,
    val productName: String,
    val productSubCategory: String,
    val duration: String,
    val quota: String,
    val price: String
)
