/*
 * Holds the parsed version-check reply, including the update note, version code and version name.
 * It is Parcelable through kotlinx.parcelize, so it can travel in an Intent or Bundle.
 */
package com.welretix.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppVersionResponse(

	@SerializedName("rc") val rc: String,
	@SerializedName("msg") val msg: String,
	@SerializedName("ANDROID_UPDATE_NOTE") val androidUpdateNote: String,
	@SerializedName("ANDROID_VERSION_CODE") val androidVersionCode: String,
	@SerializedName("ANDROID_VERSION_NAME") val androidVersionName: String,
	@SerializedName("CS_WHATSAPP") val cs_whatsapp: String?,
	@SerializedName("MAIN_PAYMENT_GATEWAY") val main_payment_gateway: String
) : Parcelable
