package com.welretix.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The first four fields are required. The rest default to null and are left out when not set.
 */
data class TransactionRequest(@SerializedName("uuid") val uuid: String,
                              @SerializedName("kode_produk") val codeProduct: String,
                              @SerializedName("dest") val dest: String,
                              @SerializedName("pin") val pin: String,
                              @SerializedName("reqid") val reqId: String? = null,
                              @SerializedName("qty") val qty: String? = null,
                              @SerializedName("customer_id") val customerId: String? = null,
                              @SerializedName("customer_payment_method") val customerPaymentMethod: String? = null
):Parcelable {
    /** The request without a customer: request id and quantity, no customer fields. */
    constructor(uuid: String, codeProduct: String, dest: String, pin: String, reqId: String?, qty: String?) :
            this(uuid, codeProduct, dest, pin, reqId, qty, null, null)

    /**
     * This must read fields in exactly the order writeToParcel writes them. The first four use !!,
     * so a parcel with null in any of those slots throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * This write order is the parcel layout. A new field has to go in at the same position here
     * and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(codeProduct)
        parcel.writeString(dest)
        parcel.writeString(pin)
        parcel.writeString(reqId)
        parcel.writeString(qty)
        parcel.writeString(customerId)
        parcel.writeString(customerPaymentMethod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionRequest> {
        override fun createFromParcel(parcel: Parcel): TransactionRequest {
            return TransactionRequest(parcel)
        }

        override fun newArray(size: Int): Array<TransactionRequest?> {
            return arrayOfNulls(size)
        }
    }

}
