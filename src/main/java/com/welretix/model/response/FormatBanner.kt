/*
 * Describes one rendition of a banner image as mapped by Gson: name, hash, extension, MIME type,
 * optional path, pixel width and height, size and URL.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names nameFormat and hashFormat differ from their JSON keys name and hash.
 */
data class FormatBanner(
    @SerializedName("name")
    val nameFormat: String,
    @SerializedName("hash")
    val hashFormat: String,
    @SerializedName("ext")
    val ext: String,
    @SerializedName("mime")
    val mime: String,
    @SerializedName("path")
    val path: String?,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("size")
    val size: Double,
    @SerializedName("url")
    val url: String
)
