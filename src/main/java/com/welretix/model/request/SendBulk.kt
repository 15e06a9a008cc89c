/*
 * Parcelable bulk-send request whose dest and reqid may both be null; Gson by default leaves null
 * fields out.
 */
package com.welretix.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SendBulk(
        @SerializedName("dest")
        val dest: String?,
        @SerializedName("reqid")
        val reqId: String?
) : Parcelable
