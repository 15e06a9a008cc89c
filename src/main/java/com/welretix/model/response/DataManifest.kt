/*
 * Describes one manifest as Gson fills it from JSON, with its code, description, date, time and
 * city name all kept as raw strings.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class DataManifest(

    @field:SerializedName("manifest_code")
    val manifest_code: String,

    @field:SerializedName("manifest_description")
    val manifest_description: String,

    @field:SerializedName("manifest_date")
    val manifest_date: String,

    @field:SerializedName("manifest_time")
    val manifest_time: String,

    @field:SerializedName("city_name")
    val city_name: String
)
