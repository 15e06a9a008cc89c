package com.welretix.model.response.selsarix

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One Telkomsel package of selsarix/package_list.
 */
@Parcelize
data class SelsarixResultResponseItem(
    @SerializedName("kategori")
    val category: String? = null,
    @SerializedName("class")
    val packageClass: String? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("menuId")
    val menuId: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("productSubCategory")
    val productSubCategory: String? = null,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("quota")
    val quota: String? = null,
    @SerializedName("price")
    val price: String? = null
) : Parcelable
