/*
 * @Parcelize generates the Parcelable code, so it fits in Bundles; via stays mutable.
 */
package com.welretix.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginByOtpRequest(
    val uuid:String,
    val phone:String,
    var via:String
): Parcelable
