/*
 * The access token sits two levels down: Gson maps the JSON path auth_data.data.access_token onto
 * authData.data.access_token.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

/**
 * The answer of a PIN check: the session it opens.
 */
data class ValidatePinResponse(
    @SerializedName("rc")
    val rc: String? = null,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("auth_data")
    val authData: ValidatePinResponse.AuthData = AuthData()
) {
    /**
     * Both wrappers default to empty objects. When the keys are missing, authData.data still
     * reaches an AuthToken whose access_token is null.
     */
    data class AuthData(
        @SerializedName("data")
        val data: AuthToken = AuthToken()
    )

    data class AuthToken(
        @SerializedName("access_token")
        val access_token: String? = null
    )
}
