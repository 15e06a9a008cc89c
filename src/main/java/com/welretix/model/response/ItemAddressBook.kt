/*
 * Holds one saved delivery address from a JSON response and lets it pass between Android
 * components as a Parcelable. Gson fills the annotated fields by their JSON keys, while isSelected
 * and userId hold screen state and keep their defaults unless set. writeToParcel and
 * CREATOR.createFromParcel must stay in step: both walk all fifteen properties in constructor
 * order, so adding or moving a field means changing both.
 */
package com.welretix.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemAddressBook(

    @SerializedName("row_num")
    val row_num: String,

    @SerializedName("book_address_id")
    val address_id: String,

    @SerializedName("member_id")
    val member_id: String,

    @SerializedName("receiver_name")
    val receiver_name: String,

    @SerializedName("phone_number")
    val phone_number: String,

    @SerializedName("address_type")
    val address_type: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("province_id")
    val province_id: String,

    @SerializedName("city_id")
    val city_id: String,

    @SerializedName("subdistrict_id")
    val district_id: String,

    @SerializedName("pos_code")
    val postal_code: String,

    @SerializedName("is_main_address")
    var is_main_address: String,

    @SerializedName("time_start")
    val time_start: String,

    var isSelected: Boolean = false,

    var userId: String? = ""

) : Parcelable {

    /**
     * Writes in constructor order; isSelected goes out through writeInt, as 1 for true and 0 for
     * false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(row_num)
            writeString(address_id)
            writeString(member_id)
            writeString(receiver_name)
            writeString(phone_number)
            writeString(address_type)
            writeString(address)
            writeString(province_id)
            writeString(city_id)
            writeString(district_id)
            writeString(postal_code)
            writeString(is_main_address)
            writeString(time_start)
            writeInt(if (isSelected) 1 else 0)
            writeString(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemAddressBook> {
        override fun createFromParcel(parcel: Parcel): ItemAddressBook {
            // Reads values by position, so the nth read must match the nth write; the int read is
            // turned back into a Boolean with != 0.
            return ItemAddressBook(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ItemAddressBook?> {
            return arrayOfNulls(size)
        }
    }
}
