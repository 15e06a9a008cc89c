package com.welretix.model.response

import android.os.Parcelable
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One product of the online store, as the store lists it and as a row of the local cart table
 * product_cart (one row per product and user). qty, isChecked, note and userId are set by the cart;
 * a product put into the cart counts one piece, unchecked, with an empty note.
 */
@Parcelize
@Entity(tableName = "product_cart", primaryKeys = ["product_id", "userId"])
data class ItemProductStore(
    @SerializedName("row_num")
    val row: String? = null,
    @SerializedName("product_id")
    val product_id: String? = null,
    @SerializedName("product_name")
    val product_name: String? = null,
    @SerializedName("dsc")
    val description: String? = null,
    @SerializedName("time_start")
    val time_start: String? = null,
    @SerializedName("condition")
    val condition: String? = null,
    @SerializedName("weight")
    val weight: String? = null,
    @SerializedName("product_category_name")
    val category_name: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("discount")
    val discount: String? = null,
    @SerializedName("image1")
    val image1: String? = null,
    @SerializedName("image2")
    val image2: String? = null,
    @SerializedName("image3")
    val image3: String? = null,
    @SerializedName("image4")
    val image4: String? = null,
    @SerializedName("viewer")
    val viewer: String? = null,
    @SerializedName("stock")
    val stock: String? = null,
    @SerializedName("rate_average")
    val rate_average: String? = null,
    @SerializedName("qty")
    var qty: Int = 1,
    @SerializedName("isChecked")
    var isChecked: Boolean = false,
    @SerializedName("note")
    var note: String? = "",
    @SerializedName("userId")
    var userId: String? = null
) : Parcelable
