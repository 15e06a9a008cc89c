package com.welretix.ui.products.payment

import com.google.gson.annotations.SerializedName

/**
 * One biller of a bill-payment spinner; the spinner shows its name.
 */
data class BillerItem(
    @SerializedName("kode_produk")
    val code: String? = null,
    @SerializedName("dsc")
    val name: String? = null
) {
    /** The product code the enquiry of this biller is sent with. */
    val billerProductCode: String get() = code.orEmpty()

    override fun toString(): String = name.orEmpty()
}

/**
 * One provider of a bill-payment spinner; the spinner shows its name.
 */
data class BillProviderItem(
    @SerializedName("kode_provider")
    val code: String? = null,
    @SerializedName("dsc")
    val name: String? = null
) {
    override fun toString(): String = name.orEmpty()
}
