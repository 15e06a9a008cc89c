package com.welretix.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One product of the catalogue (product/list): code, provider, texts, prices and images. Screens
 * also build one by position for a bill to pay (pay code, message, info, total, admin fee).
 */
@Parcelize
data class ProductsResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("kode_produk")
    var codeProduct: String? = null,
    @SerializedName("kode_provider")
    val providerCode: String = "",
    @SerializedName("dsc")
    val description: String = "",
    @SerializedName("short_dsc")
    val shortDsc: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("price")
    val price: String = "",
    @SerializedName("outlet_price")
    val outlet_price: String? = null,
    @SerializedName("admin")
    val adminCost: String = "",
    @SerializedName("img_url")
    val imgUrl: String = "",
    @SerializedName("img_url2")
    val imgUrl2: String = "",
    @SerializedName("nom")
    val nom: String? = null,
    @SerializedName("markup")
    val markup: String? = null,
    @SerializedName("trans_point")
    val trans_point: String? = null,
    @SerializedName("opr_name")
    val oprName: String = "",
    @SerializedName("is_active")
    val is_active: String? = null,
    @SerializedName("package_type")
    val package_type: String? = null,
    /** The package period the data package tabs filter on: "Harian", "Mingguan" or "Bulanan". */
    @SerializedName("cus_col")
    val cusCol: String? = null
) : Parcelable
