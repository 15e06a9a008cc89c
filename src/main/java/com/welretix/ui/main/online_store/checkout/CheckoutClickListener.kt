package com.welretix.ui.main.online_store.checkout

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.res.StringIds
import com.welretix.model.request.Buyer
import com.welretix.model.request.ItemProductOnlineStore
import com.welretix.model.request.OnlineStoreOrderCourier
import com.welretix.model.request.OrderOnlineStoreRequest
import com.welretix.model.response.ItemProductStore
import com.welretix.ui.addressBook.AddressBookActivity
import com.welretix.ui.auth.LoginByOtpActivity
import com.welretix.ui.main.online_store.courier.ChooseCourierFragment
import java.util.Locale

/**
 * Clicks of the online-store (cart) checkout: 0 opens the address book, 1 closes the screen,
 * 2 opens the courier chooser once an address is set, anything else places the order for every
 * selected cart product. The direct checkout's counterpart is app.checkout.ui.CheckoutClickListener.
 */
class CheckoutClickListener(
    private val activity: CheckoutOnlineStoreActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // The main address is fetched again in onResume, so the one chosen there shows up.
            0 -> activity.startActivity(Intent(activity, AddressBookActivity::class.java))
            1 -> activity.finish()
            2 -> {
                if (activity.selectedAddress != null) {
                    ChooseCourierFragment().show(activity.supportFragmentManager, null)
                } else {
                    Toast.makeText(activity, "Pilih alamat pengiriman terlebih dahulu", Toast.LENGTH_SHORT).show()
                }
            }
            else -> placeOrder()
        }
    }

    private fun placeOrder() {
        val userId = activity.userId
        val accessToken = activity.accessToken
        // Without a session the task is cleared and login opened, so Back can't return here.
        if (userId.isNullOrEmpty() || accessToken.isNullOrEmpty()) {
            activity.finishAffinity()
            activity.startActivity(Intent(activity, LoginByOtpActivity::class.java))
            return
        }
        val address = activity.selectedAddress
        val courier = activity.selectedCourier
        if (address == null || courier == null) {
            Toast.makeText(activity, activity.getString(StringIds.choose_address_courier), Toast.LENGTH_SHORT).show()
            return
        }
        // One entry per selected cart product, quantity as a decimal string; the last field is
        // always empty, as in the direct checkout.
        val products = ArrayList<ItemProductOnlineStore>()
        activity.productSelected?.forEach { parcel ->
            val item = parcel as ItemProductStore
            products.add(ItemProductOnlineStore(item.product_id ?: "", item.qty.toString(), item.note ?: "", ""))
        }
        val request = OrderOnlineStoreRequest(
            userId,
            products,
            Buyer(address.address_id),
            OnlineStoreOrderCourier(courier.prefix.lowercase(Locale.ROOT), courier.service),
            "",
            ""
        )
        activity.checkoutViewModel.orderOnlineStore(request, accessToken)
    }
}
