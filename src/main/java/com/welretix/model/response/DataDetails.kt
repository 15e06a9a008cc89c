/*
 * Holds one waybill record as Gson maps it from a JSON response: each property takes the value of
 * the snake_case key named in its annotation, and weight, date and time stay as the strings the
 * JSON carries, without parsing.
 */
package com.welretix.model.response

import com.google.gson.annotations.SerializedName

data class DataDetails(

    @field:SerializedName("waybill_number")
    val waybill_number: String,

    @field:SerializedName("waybill_date")
    val waybill_date: String,

    @field:SerializedName("waybill_time")
    val waybill_time: String,

    @field:SerializedName("weight")
    val weight: String,

    @field:SerializedName("origin")
    val origin: String,

    @field:SerializedName("destination")
    val destination: String,

    @field:SerializedName("shipper_name")
    val shipper_name: String,

    @field:SerializedName("shipper_address1")
    val shipper_address1: String,

    @field:SerializedName("shipper_address2")
    val shipper_address2: String,

    @field:SerializedName("shipper_address3")
    val shipper_address3: String,

    @field:SerializedName("shipper_city")
    val shipper_city: String,

    @field:SerializedName("receiver_name")
    val receiver_name: String,

    @field:SerializedName("receiver_address1")
    val receiver_address1: String,

    @field:SerializedName("receiver_address2")
    val receiver_address2: String,

    @field:SerializedName("receiver_address3")
    val receiver_address3: String,

    @field:SerializedName("receiver_city")
    val receiver_city: String

)
