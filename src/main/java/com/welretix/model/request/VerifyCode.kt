/*
 * Bundles a code, phone number and uuid under identically named JSON keys for Gson.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class VerifyCode(
    @SerializedName("code")
    val code: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("uuid")
    val uuid: String,
){

}
