/*
 * Holds one server entry that Gson maps from JSON; Parcelize generates its Parcelable code, and
 * any absent key leaves that value null.
 */
package com.welretix.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataServerList(

    @SerializedName("kode_provider")
    val providerCode: String?,

    @SerializedName("server_id")
    val serverId: String?,

    @SerializedName("server_name")
    val serverName: String?

) : Parcelable
