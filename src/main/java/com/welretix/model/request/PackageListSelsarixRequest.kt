/*
 * Package list query body; uuid, category, categoryName and dest are all nullable and have no
 * defaults, so a caller passes each explicitly, null allowed.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class PackageListSelsarixRequest(
    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("category")
    val category: String?,

    @SerializedName("category_name")
    val categoryName: String?,

    @SerializedName("dest")
    val dest: String?
)
