package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class ProductRequest(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("kode_provider")
    val kode_provider: String,
    @SerializedName("opr_name")
    val operatorName: String = "",
    @SerializedName("is_faktur")
    val is_faktur: String = "0",
    @SerializedName("is_active")
    val is_active: String = "1",
    @SerializedName("is_bulk")
    val is_bulk: String = "",
    @SerializedName("is_non_markup")
    val is_non_markup: String = "0",
    @SerializedName("keyword")
    val keyword: String? = null,
    @SerializedName("page_size")
    val pageSize: String = "",
    @SerializedName("page_num")
    val pageNum: String = "",
    @SerializedName("prefix")
    val prefix: String = "",
)
