/*
 * Pairs a uuid with a token string, which Gson serializes under the keys uuid and token.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class UpdateFirebaseTokenRequest(@SerializedName("uuid") val uuid:String,
                                      @SerializedName("token") val token:String)
