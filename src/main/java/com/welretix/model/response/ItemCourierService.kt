/*
 * Maps a courier service and its optional cost list; Gson matches the unannotated prefix by its
 * field name.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class ItemCourierService(

    @SerializedName("service")
    val service: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("cost")
    val cost: List<ItemServiceCost> ?,

    val prefix: String = ""
)
