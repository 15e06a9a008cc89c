/*
 * Describes a markup change for one downline phone, made of a main markup and a list of
 * ArrMarkupItem entries that Gson serializes under arr_markup.
 */
package com.welretix.model.request.downline

import com.google.gson.annotations.SerializedName

/**
 * inputType defaults to "setarray", so callers can leave it out unless they need a different
 * value.
 */
data class MarkUpEditRequest(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("downline_phone") val downlinePhone: String,
    @SerializedName("main_markup") val mainMarkup: String,
    @SerializedName("arr_markup") val arrMarkup: List<ArrMarkupItem>,
    @SerializedName("input_type") val inputType: String = "setarray"
)
