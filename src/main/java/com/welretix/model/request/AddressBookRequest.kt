/*
 * Carries one address-book entry as JSON; Gson's SerializedName keys fix the wire names, so
 * properties can be renamed but the key strings must stay.
 */
package com.welretix.model.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable strings defaulting to null, mainAddress included; userId goes out as
 * uuid and districtId as subdistrict_id.
 */
data class AddressBookRequest(
    @SerializedName("uuid")
    val userId: String? = null,
    @SerializedName("receiver_name")
    val receiverName: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("address_type")
    val addressType: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("province_id")
    val provinceId: String? = null,
    @SerializedName("city_id")
    val cityId: String? = null,
    @SerializedName("subdistrict_id")
    val districtId: String? = null,
    @SerializedName("pos_code")
    val postalCode: String? = null,
    @SerializedName("is_main_address")
    val mainAddress: String? = null,
    @SerializedName("address_id")
    val addressId: String? = null
)
