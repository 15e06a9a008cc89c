/*
 * Wraps one nullable phone string from JSON; @Parcelize generates its Parcelable code.
 */
package com.welretix.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneModel(
    @SerializedName("phone")
    val phone: String? = null
) : Parcelable
