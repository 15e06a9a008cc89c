package com.welretix.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One package of isimple/package_list.
 */
@Parcelize
data class IsimpleDataItem(
    @SerializedName("product_code")
    val dnmCode: String? = null,
    @SerializedName("product_name")
    val name: String? = null,
    @SerializedName("price")
    val amount: String? = null,
    @SerializedName("validity")
    val validity: String? = null
) : Parcelable
