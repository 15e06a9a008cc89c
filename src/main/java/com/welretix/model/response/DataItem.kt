/*
 * Carries one operator name, which Gson reads from the opr_name key.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class DataItem(

    @field:SerializedName("opr_name")
    val oprName: String
)
