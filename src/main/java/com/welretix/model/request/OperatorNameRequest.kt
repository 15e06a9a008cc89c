/*
 * Query body whose codeProvider property Gson writes under the JSON key kode_provider, alongside
 * uuid.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class OperatorNameRequest(
    @SerializedName("kode_provider")
    val codeProvider: String,

    @SerializedName("uuid")
    val uuid: String
)
