/*
 * Models a single transaction request that Gson serializes under the annotated JSON keys and that
 * Android can pass as a Parcel. Four required strings come first, then four optional ones that
 * default to null. The secondary constructors only fill in those optional ones, and the Parcel
 * constructor and writeToParcel must keep the same eight-field order.
 */
package com.welretix.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only uuid, codeProduct, dest and pin are required. For example, TransactionRequest(u, c, d, p)
 * leaves reqId, qty, customerId and customerPaymentMethod null.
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
     * Reads the eight strings back in writeToParcel's order. The !! on the first four throws
     * NullPointerException if the parcel holds null there, and writeToParcel never writes null for
     * these non-null properties.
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
     * Java callers' form of the defaults: bit n of mask set means argument n takes its default
     * (null for reqId, qty, customerId and customerPaymentMethod, bits 4 to 7). marker is unused.
     */
    constructor(uuid: String, codeProduct: String, dest: String, pin: String, reqId: String?,
                qty: String?, customerId: String?, customerPaymentMethod: String?, mask: Int,
                @Suppress("UNUSED_PARAMETER") marker: Any?) : this(uuid, codeProduct, dest, pin,
            if (mask and 16 != 0) null else reqId,
            if (mask and 32 != 0) null else qty,
            if (mask and 64 != 0) null else customerId,
            if (mask and 128 != 0) null else customerPaymentMethod)

    /**
     * Writes every property, nulls included, so the reader can make a fixed eight reads with no
     * presence flags. Adding a field means changing both this method and the Parcel constructor.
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

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TransactionRequest> {
        override fun createFromParcel(parcel: Parcel): TransactionRequest {
            return TransactionRequest(parcel)
        }

        override fun newArray(size: Int): Array<TransactionRequest?> {
            return arrayOfNulls(size)
        }
    }

}
