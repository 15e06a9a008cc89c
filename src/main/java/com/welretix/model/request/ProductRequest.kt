/*
 * Holds the query for listing products, which Gson serializes under the snake_case keys from each
 * @SerializedName. Flags are the strings "0" or "1", and paging values are strings that default to
 * empty. A second constructor takes every field plus a bitmask and substitutes each default whose
 * bit is set.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

/**
 * In the bitmask constructor, bits 0 to 2 change nothing, so uuid, category and kode_provider are
 * always taken as passed, and a null among them fails its String cast. For example, defaults = 8 +
 * 256 = 264 gives operatorName "" and keyword null. Every other field keeps its argument, which
 * must not be null.
 */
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
) {
    /**
     * The form Java callers use: every field, then a mask whose bit n (counting from 0) set means
     * "field n takes its default", and an unused marker (null).
     */
    constructor(
        uuid: String?, category: String?, kode_provider: String?, operatorName: String?,
        is_faktur: String?, is_active: String?, is_bulk: String?, is_non_markup: String?,
        keyword: String?, pageSize: String?, pageNum: String?, prefix: String?,
        defaults: Int, marker: Any?,
    ) : this(
        uuid as String,
        category as String,
        kode_provider as String,
        if (defaults and 8 != 0) "" else operatorName as String,
        if (defaults and 16 != 0) "0" else is_faktur as String,
        if (defaults and 32 != 0) "1" else is_active as String,
        if (defaults and 64 != 0) "" else is_bulk as String,
        if (defaults and 128 != 0) "0" else is_non_markup as String,
        if (defaults and 256 != 0) null else keyword,
        if (defaults and 512 != 0) "" else pageSize as String,
        if (defaults and 1024 != 0) "" else pageNum as String,
        if (defaults and 2048 != 0) "" else prefix as String,
    )
}
