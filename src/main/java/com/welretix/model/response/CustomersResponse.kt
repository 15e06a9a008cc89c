package com.welretix.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The answer to a customer check (CustomersRequest): dest 1 lets the check go on to checkout. */
@Parcelize
data class CustomersResponse(
    @SerializedName("dest")
    val dest: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null
) : Parcelable
