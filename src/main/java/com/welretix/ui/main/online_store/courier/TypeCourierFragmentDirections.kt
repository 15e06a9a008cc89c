package com.welretix.ui.main.online_store.courier

import app.online.adapters.CourierTypeActionArgs

/** The navigation actions that leave the courier-type list. */
class TypeCourierFragmentDirections private constructor() {
    companion object {
        /** Opens the price list of [courierType]'s services. */
        fun actionTypeCourierFragmentToListCourierByTypeFragment(courierType: Courier): CourierTypeActionArgs =
            CourierTypeActionArgs(courierType)
    }
}
