/*
 * Dispatches taps from many screens to one of twenty-nine numbered handlers, or a fallback, chosen
 * by the selector fixed at construction. The owner and target fields carry the two objects each
 * handler casts back to concrete types, usually an adapter and the tapped item, or a view binding
 * and the screen that owns it. Most handlers read form fields and validate them for empty input, a
 * fixed placeholder entry, or a numeric range. They then show a CustomDialogFragment error, start
 * an activity with extras, show a fragment built with a Bundle of arguments, or call a view model.
 * The casts are unchecked, so a selector paired with the wrong owner or target types throws
 * ClassCastException on the first tap, and any selector above 28 reaches the last handler.
 */
package app.click

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.c_2
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.l3_2
import androidx.appcompat.widget.v_2
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.j_2
import com.welretix.model.request.ChangeEmailRequest
import com.welretix.model.request.ChangePasswordRequest
import com.welretix.model.request.ChangeReferralRequest
import com.welretix.model.request.print.PrintReceiptEditRequest
import com.welretix.model.request.print.UpdateSellingPriceRequest
import com.welretix.model.response.VallevoPackageListResponse
import com.welretix.model.response.IsimpleDataItem
import com.welretix.model.response.ItemCourierService
import com.welretix.model.response.ItemProductStore
import com.welretix.model.response.ProductsResponse
import com.welretix.model.response.selsarix.SelsarixResultResponseItem
import com.welretix.model.response.downline.DownlineDataItem
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.auth.LoginByOtpActivity
import com.welretix.ui.checkout.EnterPINModal
import com.welretix.ui.checkout.PaymentFragment
import com.welretix.ui.main.history.detail.print.EditReceiptFragment
import com.welretix.ui.main.history.detail.print.PrintPrevFragment
import com.welretix.ui.main.history.detail.print.PrintReceiptEditFragment
import com.welretix.ui.main.online_store.CategoryAdapter
import com.welretix.ui.main.online_store.DetailProductOnlineStoreActivity
import com.welretix.ui.main.online_store.OnlineStoreFragment
import com.welretix.ui.main.online_store.courier.Courier
import com.welretix.ui.main.profile.ChangeEmailActivity
import com.welretix.ui.main.profile.ChangePasswordActivity
import com.welretix.ui.main.profile.ChangeReferralFragment
import com.welretix.ui.main.profile.keagenan.downline.DownlineDetailActivity
import com.welretix.ui.main.profile.keagenan.downline.RegisterDownlineActivity
import com.welretix.ui.main.profile.keagenan.downline.SetAllMarkupFragment
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SearchProductFragment
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SummaryAddProduct
import com.welretix.ui.main.profile.keagenan.receivebalance.DownlineQRResultActivity
import com.welretix.ui.main.profile.keagenan.receivebalance.RequestBalanceFragment
import com.welretix.ui.main.profile.keagenan.transfer.DetailTransferDownlineActivity
import com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineActivity
import com.welretix.ui.products.selsarix.TelkomselSelsarixActivity
import com.welretix.ui.products.selsarix.TelkomselSelsarixCategoryActivity
import com.welretix.ui.products.selsarix.TelkomselSelsarixCheckoutFragment
import com.welretix.ui.products.selsarix.TelkomselSelsarixPackageListActivity
import com.welretix.ui.products.vallevo.VallevoActivity
import com.welretix.ui.products.vallevo.VallevoCheckoutFragment
import com.welretix.ui.products.vallevo.VallevoPackageListActivity
import com.welretix.ui.products.eWallet.ProductEWalletActivity
import com.welretix.ui.products.isimple.IsimpleActivity
import com.welretix.ui.products.isimple.IsimpleCheckoutFragment
import com.welretix.ui.products.isimple.IsimplePackageListActivity
import com.welretix.ui.products.garvorix.GarvoRixDetailFragment
import com.welretix.ui.products.payment.KartuKreditFragment
import com.welretix.ui.products.payment.MultiFinanceFragment
import com.welretix.ui.products.voucherGame.ProductGameActivity
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import app.adapter.MultiTypeAdapter
import app.addressbook.databinding.ClickBinding
import app.addressbook.databinding.FormBinding2
import app.addressbook.databinding.InputBinding
import app.addressbook.databinding.LoginBinding
import app.addressbook.databinding.MultiLayoutBinding
import app.addressbook.databinding.PanelBinding
import app.addressbook.databinding.ShimmerListBinding2
import app.addressbook.databinding.SpinnerFormBinding
import app.cart.CartItemBinding
import app.checkout.ui.ObserverDispatcher
import adapter.MultiItemAdapter
import selsarix.CategoryActivityHolder
import selsarix.SelsarixAdapter
import selsarix.PackageListActivityHolder
import vallevo.VallevoPackageListAdapter
import app.downline.DownlineItemClickListener
import app.online.adapters.CourierViewHolder
import app.onlinestore.binding.CategoryViewHolder
import app.onlinestore.binding.ProductStorePagingAdapter
import app.onlinestore.binding.ProductStoreViewHolder
import app.priceplan2.ProductAdapter
import app.res.DrawableIds
import app.res.StringIds
import app.transfer.DownlineAdapter
import app.transfer.DownlineClickListener
import app.ui.ChangeReferralFormBinding
import app.ui.clicks.PackageListAdapter
import app.ui.listeners.ItemCallback
import app.ui.listeners.ItemClickListenerHolder
import app.ui.listeners.ProductItemHolder
import app.ui.nominal.NominalClickHolder

/**
 * Click listener shared by many screens: [selector] picks the handler,
 * [owner] and [target] are the two values that handler works on.
 */
class ClickRouter(val owner: Any?, val selector: Int, val target: Any?) : android.view.View.OnClickListener {

    /** The check button of IsimpleActivity (selector 25): its number field's binding and the screen. */
    constructor(binding: InputBinding, activity: IsimpleActivity) : this(binding, 25, activity)
    /**
     * The view argument is never read; what happens depends only on selector and on the current
     * state of owner and target, so one listener can be set on several views.
     */
    override fun onClick(view: android.view.View) {
        when (selector) {
            0 -> {
                val binding = owner as c_2
                val dialog = target as EditReceiptFragment
                (binding.d as EditText).text.toString().trim()
                throw NullPointerException()
            }
            1 -> {
                val dialog = owner as PrintPrevFragment
                val receipt = target as String
                dialog.dismiss()
                throw NullPointerException()
            }
            2 -> {
                val dialog = owner as PrintReceiptEditFragment
                val binding = target as l3_2
                // The edited text is stored on the fragment first, so every request built below
                // carries the same receiptText.
                dialog.receiptText = (binding.f_3 as EditText).text.toString()
                // Checked sends two requests, a receipt edit and a selling-price update. Unchecked
                // sends only the receipt edit.
                if ((binding.e as AppCompatCheckBox).isChecked) {
                    // The IDs handed over from the main screen are used only when both are
                    // non-null. Otherwise both values come from transactionItem through safe
                    // calls, so a missing item yields null IDs in the requests rather than an
                    // exception here.
                    if (dialog.trxIdFromMain != null && dialog.productCodeFromMain != null) {
                        val receiptRequest = PrintReceiptEditRequest(dialog.savedUserName, dialog.trxIdFromMain, dialog.receiptText)
                        // A null savedToken is sent as an empty string instead of skipping the
                        // call.
                        dialog.viewModel.printReceiptEdit(receiptRequest, dialog.savedToken ?: "")
                        val request = UpdateSellingPriceRequest(dialog.savedUserName, dialog.productCodeFromMain, dialog.receiptText)
                        dialog.viewModel.updateSellingPrice(request, dialog.savedToken ?: "")
                    } else {
                        val receiptRequest = PrintReceiptEditRequest(dialog.savedUserName, dialog.transactionItem?.trxId, dialog.receiptText)
                        dialog.viewModel.printReceiptEdit(receiptRequest, dialog.savedToken ?: "")
                        val request = UpdateSellingPriceRequest(dialog.savedUserName, dialog.transactionItem?.productCode, dialog.receiptText)
                        dialog.viewModel.updateSellingPrice(request, dialog.savedToken ?: "")
                    }
                } else {
                    // The same precedence as the checked branch: both main-screen IDs or neither,
                    // never a mix of the two sources.
                    val receiptRequest = if (dialog.trxIdFromMain != null && dialog.productCodeFromMain != null) PrintReceiptEditRequest(dialog.savedUserName, dialog.trxIdFromMain, dialog.receiptText) else PrintReceiptEditRequest(dialog.savedUserName, dialog.transactionItem?.trxId, dialog.receiptText)
                    dialog.viewModel.printReceiptEdit(receiptRequest, dialog.savedToken ?: "")
                }
            }
            3 -> CategoryAdapter.onItemClicked(owner as CategoryAdapter, target as CategoryViewHolder)
            4 -> OnlineStoreFragment.showSearchResult(owner as com.welretix.databinding.FragmentOnlineStoreBinding, target as OnlineStoreFragment)
            5 -> {
                val adapter = owner as ProductStorePagingAdapter
                val holder = target as ProductStoreViewHolder
                // The position is read at click time rather than bind time, so the item matches
                // the row's current place in the paged list; a null item makes the tap do nothing.
                val item = adapter.itemAt(holder.bindingAdapterPosition) as ItemProductStore?
                if (item != null) {
                    // The adapter's event listener is cast to the fragment so its activity can
                    // serve as the Intent context and the fragment can start the detail screen.
                    val event = adapter.productStoreEvent as OnlineStoreFragment
                    val intent = Intent(event.activity, DetailProductOnlineStoreActivity::class.java)
                    // The whole item goes in as an extra under item_product_key, so the detail
                    // screen gets it without fetching it again.
                    intent.putExtra("item_product_key", item)
                    event.startActivity(intent)
                }
            }
            6 -> {
                val holder = owner as app.online.adapters.ProductListAdapter
                val courier = target as Courier
                holder.invoke(courier)
            }
            7 -> {
                val adapter = owner as MultiItemAdapter
                val service = target as ItemCourierService
                // the adapter keeps its callback and the chosen courier untyped
                @Suppress("UNCHECKED_CAST")
                val callback = adapter.callback as (ItemCourierService) -> Unit
                // The callback gets a copy whose prefix is replaced by the adapter's sourceList,
                // cast to String; a non-String value there throws ClassCastException before the
                // callback runs.
                callback.invoke(service.copy(prefix = adapter.sourceList as String))
            }
            8 -> {
                val activity = owner as ChangeEmailActivity
                val binding = target as LoginBinding
                // Without a stored userId or token the task stack is cleared and OTP login opened;
                // finishAffinity runs first, so the email screen is not left behind it.
                if (activity.userId == null || activity.token == null) {
                    activity.finishAffinity()
                    activity.startActivity(Intent(activity, LoginByOtpActivity::class.java))
                } else {
                    val newEmail = binding.username.text.toString()
                    // Checks run in order: empty input, then an address equal to currentEmail, and
                    // only then the change request. For example, re-entering the current address
                    // shows the still-same error and sends nothing.
                    if (newEmail.isEmpty()) {
                        CustomDialogFragment(activity.getString(StringIds.input_required), NotifType.NOTIF_ERROR).let { dlg ->
                            dlg.show(activity.supportFragmentManager, dlg.tag)
                        }
                    } else if (newEmail == activity.currentEmail) {
                        CustomDialogFragment(activity.getString(StringIds.emaill_still_same), NotifType.NOTIF_ERROR).let { dlg ->
                            dlg.show(activity.supportFragmentManager, dlg.tag)
                        }
                    } else {
                        // The null check above already ruled out a null userId, so the
                        // empty-string fallback is not reached on this path.
                        val emailPayload = ChangeEmailRequest(activity.userId ?: "", newEmail)
                        activity.authViewModel.changeEmail(emailPayload, activity.token ?: "")
                    }
                }
            }
            9 -> {
                val activity = owner as ChangePasswordActivity
                val binding = target as PanelBinding
                // Same session guard as the email handler, but this one sends the user to the
                // password login screen.
                if (activity.userId == null || activity.token == null) {
                    activity.finishAffinity()
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                } else {
                    val oldPassword = (binding.animation as EditText).text.toString()
                    val newPassword = (binding.banner as EditText).text.toString()
                    val confirmPassword = (binding.footer as EditText).text.toString()
                    when {
                        // All three fields must be non-empty; any empty one falls to the
                        // input-required dialog in the else branch.
                        oldPassword.isNotEmpty() && newPassword.isNotEmpty() && confirmPassword.isNotEmpty() -> {
                            // Only the new password and its confirmation are compared; the old
                            // password is checked by the server call, not here.
                            if (newPassword != confirmPassword) {
                                CustomDialogFragment(activity.getString(StringIds.password_confirmation_not_same), NotifType.NOTIF_ERROR).let { dlg ->
                                    dlg.show(activity.supportFragmentManager, dlg.tag)
                                }
                            } else {
                                val uid = activity.userId
                                if (uid != null) {
                                    // The request is stored on the activity as well as sent, so
                                    // the activity keeps the last submitted values.
                                    activity.changePasswordRequest = ChangePasswordRequest(uid, oldPassword, newPassword)
                                    val authToken = activity.token
                                    if (authToken != null) {
                                        activity.authViewModel.changePassword(activity.changePasswordRequest, authToken)
                                    }
                                }
                                // The observer is added only while the LiveData has none, so
                                // repeated taps do not stack observers and handle one response
                                // several times. The early return leaves onClick without further
                                // work.
                                if (activity.authViewModel.changePasswordResponse.hasObservers()) return
                                // Observation is bound to the activity's lifecycle, so the
                                // dispatcher stops receiving results once the activity is
                                // destroyed.
                                activity.authViewModel.changePasswordResponse.observe(activity, ObserverDispatcher(3, activity))
                            }
                        }
                        else -> {
                            CustomDialogFragment(activity.getString(StringIds.input_required), NotifType.NOTIF_ERROR).let { dlg ->
                                dlg.show(activity.supportFragmentManager, dlg.tag)
                            }
                        }
                    }
                }
            }
            10 -> {
                val binding = owner as ChangeReferralFormBinding
                val fragment = target as ChangeReferralFragment
                val referral = (binding.input as EditText).text.toString()
                // Empty input shows an error; the dialog uses childFragmentManager because the
                // host is a fragment, not an activity.
                if (referral.isEmpty()) {
                    CustomDialogFragment(fragment.getString(StringIds.input_required), NotifType.NOTIF_ERROR).let { dlg ->
                        dlg.show(fragment.childFragmentManager, null)
                    }
                } else {
                    val changeBody = ChangeReferralRequest(referral, fragment.cachedReferralCode)
                    // The second argument is the cached user ID, sent as an empty string when
                    // nothing is cached.
                    fragment.mainViewModel.changeReferral(changeBody, fragment.cachedUserId ?: "")
                }
            }
            11 -> RegisterDownlineActivity.submitRegistration(owner as databinding.ActivityRegisterDownlineBinding, target as RegisterDownlineActivity)
            12 -> SetAllMarkupFragment.submitForm(owner as com.welretix.databinding.FragmentSetAllMarkupBinding, target as SetAllMarkupFragment)
            13 -> {
                val adapter = owner as MultiTypeAdapter
                val item = target as DownlineDataItem
                // The adapter's listener is cast to reach a Context; the detail screen gets the
                // tapped item as an extra under downline_item_key.
                val host = adapter.onItemClickListener as DownlineItemClickListener
                val context = host.context
                val intent = Intent(context, DownlineDetailActivity::class.java)
                intent.putExtra("downline_item_key", item)
                context.startActivity(intent)
            }
            14 -> {
                val adapter = owner as ProductAdapter
                val product = target as ProductsResponse
                val holder = adapter.onItemClickListener
                val productCode = product.codeProduct
                val activity = holder.activity
                // Removes the tapped product from two view-model lists, matched by product code.
                // Each list is copied to a mutable list, the first matching entry is dropped, and
                // the copy is assigned back so observers see a new value. onClick runs on the main
                // thread, so value can be set directly.
                val products = activity.viewModel.productList
                val itemList = (products.value?.data as List<*>?)?.toMutableList()
                if (itemList != null) {
                    itemList.removeAt(itemList.indexOfFirst { (it as com.welretix.model.response.downline.PricePlanProductItem).productCode == productCode })
                }
                // When the product list had no value it stays null; otherwise a copy with the
                // shortened data replaces it.
                products.value = products.value?.copy(data = itemList)
                val summary = activity.viewModel.summary
                val summaryData = summary.value?.dataSummary?.toMutableList()
                if (summaryData != null) {
                    summaryData.removeAt(summaryData.indexOfFirst { (it as com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SummaryProduct).codeProduct == productCode })
                }
                // The summary is rebuilt from the remaining entries only if one existed, so an
                // absent summary stays null instead of becoming an empty one.
                summary.value = if (summary.value != null) SummaryAddProduct(summaryData ?: emptyList<Any?>()) else null
            }
            15 -> {
                val fragment = owner as SearchProductFragment
                val binding = target as c_2
                (binding.d as EditText).text.toString().trim()
            }
            16 -> {
                val binding = owner as FormBinding2
                val fragment = target as RequestBalanceFragment
                // Thousands separators are stripped before the check, so "50,000" is passed on as
                // "50000".
                val amount = binding.input.text.toString().replace(",", "")
                if (amount.isEmpty()) {
                    // The duration 0 is Toast.LENGTH_SHORT; the message text is fixed in code
                    // rather than taken from resources.
                    Toast.makeText(fragment.requireContext(), "Masukkan nominal terlebih dahulu", 0).show()
                } else {
                    val intent = Intent(fragment.requireContext(), DownlineQRResultActivity::class.java)
                    intent.putExtra("nominal_key", amount)
                    // The dialog is dismissed before the QR result screen starts, so the amount
                    // form does not stay on top when the user returns.
                    fragment.dismiss()
                    fragment.startActivity(intent)
                }
            }
            17 -> {
                val adapter = owner as DownlineAdapter
                val item = target as DownlineDataItem
                val activity = (adapter.onItemClickListener as DownlineClickListener).activity
                // Picking a downline fills the recipient field with its user value and hides the
                // list. The two fields stored on the activity are read back by the transfer
                // handler (selector 18) when it builds its extras.
                val input = activity.binding?.secondaryInput as EditText?
                input?.setText(item.user)
                activity.selectedPaymentMethod = item.user
                activity.transferTarget = item.fullName
                val listView = activity.binding?.listView as RecyclerView?
                listView?.visibility = 8
                // The screen's own downline callback, when it set one.
                adapter.onItemClick?.invoke(item)
            }
            18 -> {
                val binding = owner as MultiLayoutBinding
                val activity = target as TransferDownlineActivity
                // userId holds the amount typed in the animation field, trimmed and with commas
                // removed; it is parsed below and also sent on as text.
                val userId = (binding.animation as EditText).text.toString().trim().replace(",", "")
                val paymentMethod = (binding.extraView as Spinner).selectedItem.toString()
                val text = activity.agentId
                val userName = activity.accessToken
                // A missing agentId or accessToken sends the user to OTP login. Here the activity
                // is started before the stack is cleared, the reverse of the email handler.
                if (text.isNullOrEmpty() || userName.isNullOrEmpty()) {
                    activity.startActivity(Intent(activity, LoginByOtpActivity::class.java))
                    activity.finishAffinity()
                } else if (userId.isNotEmpty() && (binding.secondaryInput as EditText).text.toString().isNotEmpty() && paymentMethod.isNotEmpty()) {
                    // Digit-only text above Int.MAX_VALUE counts as over the maximum, and other
                    // unparsable text counts as under the minimum. Commas were already stripped,
                    // so "50,000" parses as 50000.
                    val nominalInt = userId.toIntOrNull() ?: if (userId.all { it.isDigit() }) Int.MAX_VALUE else 0
                    // Valid amounts run from 10,000 to 10,000,000 in steps of 10,000, checked in
                    // that order. For example, 25,000 passes both bounds but leaves 5,000 as
                    // remainder and gets the multiple-of error, while 30,000 passes all three.
                    if (nominalInt < 10000) {
                        // The error is shown on the activity's own binding, not on the owner
                        // binding; if that binding is gone the handler returns silently.
                        val view1 = activity.binding?.animation as EditText? ?: return
                        view1.error = activity.getString(StringIds.nominal_minimum_must_ten_thousand)
                        return
                    }
                    if (nominalInt > 10000000) {
                        val view1 = activity.binding?.animation as EditText? ?: return
                        view1.error = activity.getString(StringIds.nominal_exceed_the_maximum_limit)
                        return
                    }
                    if (nominalInt % 10000 != 0) {
                        val view1 = activity.binding?.animation as EditText? ?: return
                        view1.error = activity.getString(StringIds.nominal_must_be_multiple_of_ten_thousand)
                        return
                    }
                    val intent = Intent(activity, DetailTransferDownlineActivity::class.java)
                    intent.putExtra("name_downline_key", activity.transferTarget)
                    intent.putExtra("phone_number_key", activity.selectedPaymentMethod)
                    // The stripped text is sent rather than nominalInt, so the next screen
                    // receives the digits exactly as typed, minus commas.
                    intent.putExtra("total_nominal_key", userId)
                    intent.putExtra("payment_method_key", paymentMethod)
                    activity.startActivity(intent)
                } else {
                    val dialog = CustomDialogFragment(activity.getString(StringIds.input_required), NotifType.NOTIF_ERROR)
                    dialog.show(activity.supportFragmentManager, dialog.tag)
                }
            }
            19 -> {
                val binding = owner as j_2
                val activity = target as TelkomselSelsarixActivity
                // Both the spinner selection and the phone number are required before the category
                // screen can open.
                val num = (binding.e as Spinner).selectedItem.toString()
                val phone = (binding.f as EditText).text.toString()
                when {
                    num.isNotEmpty() && phone.isNotEmpty() -> {
                        // A selection equal to this fixed text shows the service-not-active error
                        // instead of opening the category screen.
                        if (num != "Tidak ada kategori yang tersedia") {
                            val intent = Intent(activity, TelkomselSelsarixCategoryActivity::class.java)
                            intent.putExtra("phone_dest_key", phone)
                            intent.putExtra("category_selsarix_key", num)
                            activity.startActivity(intent)
                        } else {
                            CustomDialogFragment(activity.getString(StringIds.service_not_active), NotifType.NOTIF_ERROR).let { dialog ->
                                dialog.show(activity.supportFragmentManager, dialog.tag)
                            }
                        }
                    }
                    else -> {
                        CustomDialogFragment(activity.getString(StringIds.input_required), NotifType.NOTIF_ERROR).let { dialog ->
                            dialog.show(activity.supportFragmentManager, dialog.tag)
                        }
                    }
                }
            }
            20 -> {
                val adapter = owner as SelsarixAdapter
                val item = target as SelsarixResultResponseItem
                // The category screen's stored code and phone number travel on with the tapped
                // item's category name to the package list.
                val holder = adapter.onItemClickListener as CategoryActivityHolder
                val activity = holder.activity
                val intent = Intent(activity, TelkomselSelsarixPackageListActivity::class.java)
                intent.putExtra("category_selsarix_key", activity.categorySelsarix)
                intent.putExtra("category_name_selsarix_key", item.category)
                intent.putExtra("phone_dest_key", activity.phoneDest)
                activity.startActivity(intent)
            }
            21 -> {
                val adapter = owner as SelsarixAdapter
                val item = target as SelsarixResultResponseItem
                val holder = adapter.onItemClickListener as PackageListActivityHolder
                val activity = holder.activity
                // Null values become empty strings, so the checkout fragment always receives both
                // string arguments.
                val phoneDest = activity.phoneDest ?: ""
                val category = activity.categorySelsarix ?: ""
                val checkout = TelkomselSelsarixCheckoutFragment()
                val bundle = Bundle()
                bundle.putParcelable("package_list_key", item)
                bundle.putString("phone_dest_key", phoneDest)
                bundle.putString("category_key", category)
                checkout.arguments = bundle
                // The checkout is shown with an empty tag, so it cannot be found later by tag.
                checkout.show(activity.supportFragmentManager, "")
            }
            22 -> {
                val binding = owner as InputBinding
                val dialog = target as VallevoActivity
                // The package list opens only for a non-empty number, and the number is passed on
                // without any format check.
                val text = binding.input.text.toString()
                when {
                    text.isEmpty() -> {
                        CustomDialogFragment(dialog.getString(StringIds.input_required), NotifType.NOTIF_ERROR).let { modal ->
                            modal.show(dialog.supportFragmentManager, modal.tag)
                        }
                    }
                    else -> {
                        val intent = Intent(dialog, VallevoPackageListActivity::class.java)
                        intent.putExtra("phone_dest_key", text)
                        dialog.startActivity(intent)
                    }
                }
            }
            23 -> {
                val adapter = owner as VallevoPackageListAdapter
                val item = target as VallevoPackageListResponse
                // The destination comes from the hosting activity, not from the tapped item; null
                // is sent as an empty string.
                val activity = adapter.listener.activity
                val dest = activity.destinationPhone ?: ""
                val checkout = VallevoCheckoutFragment()
                val bundle = Bundle()
                bundle.putString("dest_key", dest)
                bundle.putParcelable("list_response_key", item)
                checkout.arguments = bundle
                checkout.show(activity.supportFragmentManager, null)
            }
            24 -> {
                val adapter = owner as MultiTypeAdapter
                val itemHolder = target as ProductItemHolder
                val listener = adapter.onItemClickListener as ItemCallback
                // The product is read from the adapter's items at the holder's current position.
                val product = adapter.items[itemHolder.bindingAdapterPosition] as ProductsResponse
                val holder = listener as ItemClickListenerHolder
                // Type 0 opens payment for the e-wallet screen with its walletCode and mode 0. Any
                // other type treats the target as the game screen and uses mode -1.
                when (holder.type) {
                    0 -> {
                        val activity = holder.target as ProductEWalletActivity
                        PaymentFragment(product, activity.walletCode, 0).show(activity.supportFragmentManager, null)
                    }
                    else -> {
                        val activity = holder.target as ProductGameActivity
                        val server = activity.serverIdCode
                        // With no server ID the customer ID alone is used. Otherwise the format
                        // depends on the first marker the provider code contains, ignoring case.
                        // For customer "123" and server "45": the first marker gives "12345", the
                        // second "123-45-" plus the username, the third group "123-45", and any
                        // other provider an empty string.
                        val phoneData = if (server.isNullOrEmpty()) {
                            activity.customerIdCode ?: ""
                        } else {
                            when {
                                activity.providerCode!!.contains("MOBILE_LEGEND", true) -> "${activity.customerIdCode}${activity.serverIdCode}"
                                activity.providerCode!!.contains("SAINT_SEIYA", true) -> "${activity.customerIdCode}-${activity.serverIdCode}-${activity.usernameCode}"
                                activity.providerCode!!.contains("GENSHIN_IMPACT", true) || activity.providerCode!!.contains("LIFEAFTER", true) || activity.providerCode!!.contains("BLEACH_MOBILE", true) -> "${activity.customerIdCode}-${activity.serverIdCode}"
                                else -> ""
                            }
                        }
                        PaymentFragment(product, phoneData, -1).show(activity.supportFragmentManager, null)
                    }
                }
            }
            25 -> {
                val binding = owner as InputBinding
                val dialog = target as IsimpleActivity
                // Same flow as the Vallevo handler (selector 22), but it opens
                // IsimplePackageListActivity.
                val text = binding.input.text.toString()
                when {
                    text.isEmpty() -> {
                        CustomDialogFragment(dialog.getString(StringIds.input_required), NotifType.NOTIF_ERROR).let { modal ->
                            modal.show(dialog.supportFragmentManager, modal.tag)
                        }
                    }
                    else -> {
                        val intent = Intent(dialog, IsimplePackageListActivity::class.java)
                        intent.putExtra("phone_dest_key", text)
                        dialog.startActivity(intent)
                    }
                }
            }
            26 -> {
                val adapter = owner as PackageListAdapter
                val item = target as IsimpleDataItem
                // The adapter listener's activity supplies the destination number; null is sent as
                // an empty string to the checkout.
                val activity = adapter.listener.activity
                val destination = activity.phoneDest ?: ""
                val checkout = IsimpleCheckoutFragment()
                val bundle = Bundle()
                bundle.putString("dest_key", destination)
                bundle.putParcelable("list_response_key", item)
                checkout.arguments = bundle
                checkout.show(activity.supportFragmentManager, null)
            }
            27 -> {
                val adapter = owner as MultiTypeAdapter
                val product = target as ProductsResponse
                val holder = adapter.onItemClickListener as NominalClickHolder
                val binding = holder.binding
                // Both fields are read from the listener holder's binding, not from the owner
                // adapter, so they reflect the form shown above the list.
                val number = (binding.destinationInput as EditText).text.toString()
                val nominal = (binding.nominalInput as EditText).text.toString().replace(",", "")
                val activity = holder.activity
                when {
                    number.isNotEmpty() && nominal.isNotEmpty() -> {
                        // Non-digit text counts as under the minimum. The accepted range is 10,000
                        // up to but not including 1,000,000, so 999,999 passes and 1,000,000 is
                        // rejected.
                        val amount = nominal.toIntOrNull() ?: if (nominal.all { it.isDigit() }) Int.MAX_VALUE else 0
                        if (amount < 10000) {
                            val dialog = CustomDialogFragment(activity.getString(StringIds.minimum_nominal), NotifType.NOTIF_ERROR)
                            dialog.show(activity.supportFragmentManager, dialog.tag)
                        } else if (amount >= 1000000) {
                            val dialog = CustomDialogFragment(activity.getString(StringIds.maximum_nominal), NotifType.NOTIF_ERROR)
                            dialog.show(activity.supportFragmentManager, dialog.tag)
                        } else {
                            val checkout = GarvoRixDetailFragment()
                            val bundle = Bundle()
                            bundle.putString("dest_key", number)
                            // The comma-stripped text goes into the arguments, not the parsed
                            // amount.
                            bundle.putString("nominal_key", nominal)
                            bundle.putParcelable("product_key", product)
                            checkout.arguments = bundle
                            checkout.show(activity.supportFragmentManager, null)
                        }
                    }
                    else -> {
                        val dialog = CustomDialogFragment(activity.getString(StringIds.input_required), NotifType.NOTIF_ERROR)
                        dialog.show(activity.supportFragmentManager, dialog.tag)
                    }
                }
            }
            28 -> {
                val binding = owner as CartItemBinding
                val fragment = target as KartuKreditFragment
                // The selected service, the amount and the customer ID must all be non-empty
                // before the placeholder text is checked.
                val serviceName = (binding.spinner as Spinner).selectedItem.toString()
                val nominal = (binding.amountEdit as EditText).text.toString()
                val customerId = (binding.phoneEdit as EditText).text.toString()
                when {
                    serviceName.isEmpty() || nominal.isEmpty() || customerId.isEmpty() -> {
                        CustomDialogFragment(fragment.getString(StringIds.input_required), NotifType.NOTIF_ERROR).let { dialog ->
                            dialog.show(fragment.childFragmentManager, dialog.tag)
                        }
                    }
                    serviceName == "Tidak ada layanan yang tersedia" -> {
                        CustomDialogFragment(fragment.getString(StringIds.service_not_active), NotifType.NOTIF_ERROR).let { dialog ->
                            dialog.show(fragment.childFragmentManager, dialog.tag)
                        }
                    }
                    else -> {
                        // single needs exactly one product whose shortDsc equals the selection; no
                        // match or several matches throw instead of opening the PIN modal.
                        val selectedProduct = fragment.productsResponse.single { it.shortDsc == serviceName }
                        // The first argument joins amount and customer ID with a hyphen, for
                        // example "500000-12345". The code's first three characters are replaced
                        // with "TAG", so "ABC123" becomes "TAG123"; codeProduct must be non-null
                        // and at least three characters long.
                        EnterPINModal(nominal + "-" + customerId, selectedProduct.codeProduct!!.replaceRange(0, 3, "TAG"), DrawableIds.ic_icon_kartukredit, selectedProduct.imgUrl).show(fragment.childFragmentManager, null)
                    }
                }
            }
            else -> {
                // Reached by every selector not listed above, including any above 28; it casts as
                // for the multi-finance form.
                val binding = owner as SpinnerFormBinding
                val fragment = target as MultiFinanceFragment
                val serviceName = binding.spinner.selectedItem.toString()
                val customerId = binding.input.text.toString()
                when {
                    serviceName.isEmpty() || customerId.isEmpty() -> {
                        CustomDialogFragment(fragment.getString(StringIds.input_required), NotifType.NOTIF_ERROR).let { dialog ->
                            dialog.show(fragment.childFragmentManager, dialog.tag)
                        }
                    }
                    serviceName == "Tidak ada layanan yang tersedia" -> {
                        CustomDialogFragment(fragment.getString(StringIds.service_not_active), NotifType.NOTIF_ERROR).let { dialog ->
                            dialog.show(fragment.childFragmentManager, dialog.tag)
                        }
                    }
                    else -> {
                        val selectedProduct = fragment.productsResponse.single { it.shortDsc == serviceName }
                        // The same lookup and "TAG" prefix rewrite as the card handler, but the
                        // PIN modal receives the customer ID alone, with no amount.
                        EnterPINModal(customerId, selectedProduct.codeProduct!!.replaceRange(0, 3, "TAG"), DrawableIds.ic_icon_multifinance, selectedProduct.imgUrl).show(fragment.childFragmentManager, null)
                    }
                }
            }
        }
    }
}
