/*
 * Gson envelope for checking an online-store order, holding rc, message and nullable
 * DataCheckOnlineStore data.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class OrderCheckOnlineStoreResponse(@SerializedName("rc")val rc:String,
                                         @SerializedName("message")val message:String,
                                         @SerializedName("data")val data: DataCheckOnlineStore?)
