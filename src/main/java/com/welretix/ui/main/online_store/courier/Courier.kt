package com.welretix.ui.main.online_store.courier

import java.io.Serializable

/**
 * One courier offered for shipping: its logo, the name shown and the code sent with the price
 * request (ListCourierByTypeFragment). Passed whole as the "courierType" navigation argument,
 * hence Serializable.
 */
data class Courier(
    @JvmField val iconResId: Int,
    @JvmField val name: String,
    @JvmField val code: String,
) : Serializable
