/*
 * Carries a uuid and a code as a two-field Gson request body.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class VerifyPINCode(

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("code")
    val code: String
)
