/*
 * Gson-mapped user profile payload that, through @Parcelize, can also be written to a Parcel, so
 * one parsed instance can be handed between Android components in a Bundle or Intent extra.
 */
package com.welretix.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Two properties are renamed from their JSON keys, owner from owner_name and points from my_point.
 * Nullable types mark the keys the server may omit or send as null. Gson fills fields without
 * enforcing Kotlin nullability, so a missing non-null key such as email can still arrive as null.
 */
@Parcelize
data class ProfileResponse(

    @SerializedName("full_name")
    val full_name: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("prov")
    val prov: String,

    @SerializedName("city")
    val city: String,

    @SerializedName("district")
    val district: String,

    @SerializedName("village")
    val village: String,

    @SerializedName("zipcode")
    val zipcode: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("balance")
    val balance: Double,

    @SerializedName("img_url")
    val img_url: String?,

    @SerializedName("referral")
    val referral: String,

    @SerializedName("owner_name")
    val owner: String?,

    @SerializedName("referral_full_name")
    val referral_full_name: String?,

    @SerializedName("referral_code")
    val referral_code: String?,

    @SerializedName("my_referral_code")
    val my_referral_code: String?,

    @SerializedName("phones")
    val phones: List<PhoneModel>,

    @SerializedName("my_point")
    val points: Int?,

    ) : Parcelable
