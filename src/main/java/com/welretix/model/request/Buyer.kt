/*
 * Names the receiver of an order: the address-book entry id, sent as book_address_id, plus
 * receiver name and phone.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

data class Buyer(
    @SerializedName("book_address_id")
    val addressId: String? = null,
    @SerializedName("receiver_name")
    val receiverName: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null
)
