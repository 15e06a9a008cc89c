/*
 * Routes LiveData emissions to one of several screen update routines, chosen by the integer case
 * id fixed at construction. Each branch casts the untyped target, extra and emitted value to the
 * concrete types it expects, so pairing an id with the wrong arguments fails with a cast exception
 * at the first emission, not at construction. Case 0 redraws the cart and recomputes totals stored
 * on the activity. Cases 1 to 9 react to a typed phone number by resetting a fragment's operator
 * list and requesting products, and any other id handles a top-up response. All lasting state
 * lives in the target fragments and activities, which this observer mutates directly.
 */
package app.cart.handlers

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.addressbook.databinding.MultiLayoutBinding
import app.addressbook.databinding.ShimmerListBinding
import app.res.StringIds
import app.response.MainResponse
import app.response.SingleUseValue
import androidx.fragment.app.Fragment
import com.welretix.model.request.ProductRequest
import com.welretix.model.response.BillNicePayResponse
import com.welretix.model.response.ItemProductStore
import com.welretix.ui.cart.CartActivity
import com.welretix.ui.main.online_store.courier.ListCourierByTypeFragment
import com.welretix.ui.products.datapackage.DataPackageActivity
import com.welretix.ui.products.datapackage.DataPackageAllFragment
import com.welretix.ui.products.datapackage.DataPackageDailyFragment
import com.welretix.ui.products.datapackage.DataPackageMonthlyFragment
import com.welretix.ui.products.datapackage.DataPackageWeeklyFragment
import com.welretix.ui.products.provy.DataPackageProviderFragment
import com.welretix.ui.products.provy.ProvyActivity
import com.welretix.ui.products.provy.PulsaProviderFragment
import com.welretix.ui.products.provy.SmsProviderFragment
import com.welretix.ui.products.provy.TelefonProviderFragment
import com.welretix.ui.topup.confirm.InputDataEWalletFragment
import com.welretix.ui.topup.confirm.TopUpMerchantConfirmFragment
import com.welretix.utils.ProgressButtonHelper
import com.github.razir.progressbutton.hideProgress

/**
 * Keeps only the three constructor values. What target and extra must be depends on caseId: a
 * binding and activity, two fragments, a fragment and binding, or a fragment and phone string. An
 * instance must only observe a LiveData whose values have the type that caseId's branch casts to.
 */
class ResultObserver(
    val target: Any,
    val caseId: Int,
    val extra: Any?
) : Observer<Any?> {

    /**
     * A null emission makes every branch throw at its cast, because each branch casts result to a
     * non-nullable type.
     */
    override fun onChanged(result: Any?) {
        when (caseId) {
            0 -> {
                val binding = target as MultiLayoutBinding
                val context = extra as CartActivity
                // The generic cast only checks that the value is a List. Wrong element types
                // surface later, when item properties are read.
                val cartItems = result as List<ItemProductStore>

                // The empty path only toggles visibility. The activity totals are not reset here,
                // so they keep the values from the last non-empty emission.
                if (cartItems.isEmpty()) {
                    (binding.animation as ConstraintLayout).visibility = View.GONE // wrapperContent
                    (binding.secondaryInput as ConstraintLayout).visibility = View.GONE // wrapperBottom
                    (binding.contentView as CardView).visibility = View.VISIBLE // cvEmptyState
                } else {
                    (binding.animation as ConstraintLayout).visibility = View.VISIBLE // wrapperContent
                    (binding.secondaryInput as ConstraintLayout).visibility = View.VISIBLE // wrapperBottom
                    (binding.contentView as CardView).visibility = View.GONE // cvEmptyState
                    // Hands the adapter a new mutable copy rather than the emitted list itself.
                    context.cartAdapter.submitList(cartItems.toMutableList())
                    val rvCart = binding.listView as RecyclerView
                    // Refresh the list unless a layout pass is running
                    if (!rvCart.isComputingLayout) {
                        // Forces every visible row to rebind, so checkbox states match the freshly
                        // submitted items.
                        rvCart.adapter?.notifyDataSetChanged()
                    }

                    // Update Checkbox All
                    val isAllSelected = cartItems.count { it.isChecked } == cartItems.size
                    (binding.indicator as AppCompatCheckBox).isChecked = isAllSelected

                    // Update Info Harga
                    val button = binding.button as AppCompatButton
                    // Buying needs at least one checked item. With every item unchecked the button
                    // is disabled, while the totals below still run and end at zero.
                    button.isEnabled = cartItems.any { it.isChecked }
                    // The totals live on the activity and are summed with +=, so they must be
                    // zeroed first or each emission would add onto the previous one.
                    context.totalQty = 0
                    context.totalPrice = 0
                    context.totalWeight = 0

                    cartItems.forEach { item ->
                        if (item.isChecked) {
                            // Only checked items count. Price is converted with toInt, so text
                            // that is not a whole number throws here.
                            var prc = item.price!!.toInt()
                            // Discount is compared as text. For example, price "15000", discount
                            // "2000" and qty 3 give a unit price of 13000 and add 39000 to
                            // totalPrice, while discount "0" keeps 15000 and adds 45000.
                            if (item.discount != "0"){
                                prc = item.price!!.toInt() - item.discount!!.toInt()
                            }
                            context.totalPrice += prc * item.qty
                            context.totalQty += item.qty
                            // Weight is per unit, so weight "250" with qty 3 adds 750 to
                            // totalWeight.
                            context.totalWeight += item.weight!!.toInt() * item.qty
                        }
                    }
                    // The label uses the format resource with the summed quantity. The subtitle
                    // then prints the raw integer with a fixed prefix and no grouping, for example
                    // "Rp. 39000".
                    button.text =
                        context.getString(StringIds.buy_count, context.totalQty)
                    (binding.subtitleText as TextView).text =
                        if (context.totalPrice == null) ""
                        else "Rp. " + context.totalPrice.toString()
                }
            }
            // All work for this case lives in ListCourierByTypeFragment.handleState, which
            // receives the courier fragment, the second fragment passed as extra, and the
            // response.
            1 -> { val f = target as ListCourierByTypeFragment; val a = extra as Fragment
                val r = result as MainResponse
                ListCourierByTypeFragment.handleState(f, a, r) }
            2 -> { val f = target as DataPackageAllFragment
                val binding = extra as ShimmerListBinding
                // The emitted Pair carries the typed number and a force flag. A forced emission
                // bypasses the in-progress guard below.
                val (phoneNumber, force) = result as Pair<String, Boolean>

                // The raw number is stored before the length check, so the fragment keeps even
                // short or partial input.
                f.phoneNumber = phoneNumber
                // Six or more characters are required. This also keeps the substring(0, 2) and
                // substring(0, 6) calls below in range.
                val isStart = phoneNumber.length > 5
                if (isStart) {
                    val token = f.userPhone ?: ""
                    val firstTwo = phoneNumber.substring(0, 2)
                    // A leading "62" is replaced by "0" and the rest is kept, so "6281234567"
                    // becomes "081234567". Any other number is cut to its first six characters, so
                    // "081234567" becomes "081234".
                    val phoneToSend = if (firstTwo == "62") phoneNumber.replaceRange(0, 2, "0") else (phoneNumber.substring(0, 6))
                    // userPhone fills the first argument, with an empty string when it is null.
                    // userToken is passed separately to the view model call.
                    val requestPhone = ProductRequest(token, "#PAKETDATA", "", "", "", "1", recipientNumber = phoneToSend)

                    // The forced path neither checks nor sets hasSelection. It always re-fetches
                    // and leaves the flag as it was.
                    if(force){
                        // The operator list is reset to a single all-categories entry at position
                        // 0 before fetching, so names from a previous number do not linger.
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.selectedPosition = 0
                        f.viewModel.getProductData(requestPhone, f.userToken ?: "")
                    } else {
                        // Skip while a request is already in progress
                        if (f.hasSelection) return
                        // Set before fetching, so later non-forced emissions with a long-enough
                        // number send no further request until the number becomes too short again.
                        f.hasSelection = true
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.selectedPosition = 0
                        f.viewModel.getProductData(requestPhone, f.userToken ?: "")
                    }
                } else {
                    // Clearing the flag lets the next long-enough number trigger a new request.
                    f.hasSelection = false
                    binding.list.visibility = View.GONE
                    (f.activity as DataPackageActivity).loadProviderIcon(null)
                    // The spinner is reset and hidden only if operator names had been loaded.
                    // Otherwise the spinner is left untouched.
                    if (f.oprNames.isNotEmpty()) {
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))

                        f.selectedPosition = 0
                        // setSelection keeps the spinner's shown item in line with
                        // selectedPosition, which was just set to 0.
                        binding.spinner.setSelection(0)
                        binding.spinner.visibility = View.GONE
                    }
                }
            }
            // Uses the same flow as case 2, but hasLoaded is the in-progress flag and the view
            // model is reached through a Lazy.
            3 -> { val f = target as DataPackageDailyFragment
                val binding = extra as ShimmerListBinding
                val (phoneNumber, force) = result as Pair<String, Boolean>
                f.phoneNumber = phoneNumber
                val isStart = phoneNumber.length > 5
                if (isStart) {
                    val phoneToSend = if (phoneNumber.substring(0, 2) == "62")
                        phoneNumber.replaceRange(0, 2, "0")
                    else phoneNumber.substring(0, 6)

                    val req = ProductRequest(
                        f.userPhone ?: "", "#PAKETDATA", "", "", "",
                        "1", recipientNumber = phoneToSend
                    )
                    if (force) {
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.selectedPosition = 0
                        // Reading value on the Lazy creates the view model on first access if it
                        // does not exist yet.
                        f.viewModelLazy.value.getProductData(req, f.userToken ?: "")
                    } else {
                        // Skip while a request is already in progress
                        if (f.hasLoaded) return
                        f.hasLoaded = true
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.selectedPosition = 0
                        f.viewModelLazy.value.getProductData(req, f.userToken ?: "")
                    }
                } else {
                    // Clearing hasLoaded allows a fresh request once the number is long enough
                    // again.
                    f.hasLoaded = false
                    binding.list.visibility = View.GONE
                    (f.activity as DataPackageActivity).loadProviderIcon(null)
                    if (f.oprNames.isNotEmpty()) {
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))

                        f.selectedPosition = 0
                        binding.spinner.setSelection(0)
                        binding.spinner.visibility = View.GONE
                    }
                }
            }
            4 -> {
                // Uses the same flow as case 2, with targetNumber, spinnerPosition and
                // provyViewModelLazy in place of the other fragments' fields.
                val f = target as DataPackageMonthlyFragment
                val binding = extra as ShimmerListBinding
                val (targetPhone, force) = result as Pair<String, Boolean>
                f.targetNumber = targetPhone
                val isStart = targetPhone.length > 5
                if (isStart) {
                    // Uses the same rule as case 2: for example, "628111222333" becomes
                    // "08111222333", and "0811122233" becomes "081112".
                    val phoneToSend = if (targetPhone.substring(0, 2) == "62")
                        targetPhone.replaceRange(0, 2, "0")
                    else targetPhone.substring(0, 6)

                    val req = ProductRequest(
                        f.userPhone ?: "", "#PAKETDATA", "", "", "",
                        "1", recipientNumber = phoneToSend
                    )
                    if (force) {
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.spinnerPosition = 0
                        f.provyViewModelLazy.value.getProductData(req, f.userToken ?: "")
                    } else {
                        // Skip while a request is already in progress
                        if (f.hasLoaded) return
                        // The guard flag is set before the request is sent, so a second non-forced
                        // emission returns early.
                        f.hasLoaded = true
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.spinnerPosition = 0
                        f.provyViewModelLazy.value.getProductData(req, f.userToken ?: "")
                    }
                } else {
                    // Resets the guard and hides the list. The spinner reset below runs only when
                    // names are present.
                    f.hasLoaded = false
                    binding.list.visibility = View.GONE
                    (f.activity as DataPackageActivity).loadProviderIcon(null)
                    if (f.oprNames.isNotEmpty()) {
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))

                        f.spinnerPosition = 0
                        binding.spinner.setSelection(0)
                        binding.spinner.visibility = View.GONE
                    }
                }
            }
            5 -> {
                // Uses the same flow as case 2, storing the number in customerNumber and guarding
                // with hasLoaded.
                val f = target as DataPackageWeeklyFragment
                val binding = extra as ShimmerListBinding
                val (number, force) = result as Pair<String, Boolean>
                f.customerNumber = number
                val isStart = number.length > 5
                if (isStart) {
                    val phoneToSend = if (number.substring(0, 2) == "62")
                        number.replaceRange(0, 2, "0")
                    else number.substring(0, 6)

                    val req = ProductRequest(
                        f.userPhone ?: "", "#PAKETDATA", "", "", "",
                        "1", recipientNumber = phoneToSend
                    )
                    if(force){
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.selectedPosition = 0
                        f.viewModel.getProductData(req, f.userToken ?: "")
                    } else {
                        // Skip while a request is already in progress
                        if (f.hasLoaded) return
                        // While hasLoaded stays true, only a forced emission can trigger another
                        // fetch.
                        f.hasLoaded = true
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.selectedPosition = 0
                        f.viewModel.getProductData(req, f.userToken ?: "")
                    }
                } else {
                    f.hasLoaded = false
                    binding.list.visibility = View.GONE
                    (f.activity as DataPackageActivity).loadProviderIcon(null)
                    if (f.oprNames.isNotEmpty()) {
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))

                        f.selectedPosition = 0
                        binding.spinner.setSelection(0)
                        binding.spinner.visibility = View.GONE
                    }
                }
            }
            6 -> {
                // Uses the same flow as case 2, but the host activity is cast to ProvyActivity
                // when the provider icon is cleared.
                val f = target as DataPackageProviderFragment
                val binding = extra as ShimmerListBinding
                val (phoneNumber, force) = result as Pair<String, Boolean>
                f.phoneNumber = phoneNumber
                val isStart = phoneNumber.length > 5
                if (isStart) {
                    val phoneToSend = if (phoneNumber.substring(0, 2) == "62")
                        phoneNumber.replaceRange(0, 2, "0")
                    else phoneNumber.substring(0, 6)

                    val req = ProductRequest(
                        f.userPhone ?: "", "#PAKETDATA", "", "", "",
                        "1", recipientNumber = phoneToSend
                    )
                    if(force){
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.selectedPosition = 0
                        f.viewModelLazy.value.getProductData(req, f.userToken ?: "")
                    } else {
                        // Skip while a request is already in progress
                        if (f.hasLoaded) return
                        f.hasLoaded = true
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.selectedPosition = 0
                        f.viewModelLazy.value.getProductData(req, f.userToken ?: "")
                    }
                } else {
                    // The activity cast below throws if the fragment is hosted by a different
                    // activity or is detached, since activity is then null.
                    f.hasLoaded = false
                    binding.list.visibility = View.GONE
                    (f.activity as ProvyActivity).loadProviderIcon(null)
                    if (f.oprNames.isNotEmpty()) {
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))

                        f.selectedPosition = 0
                        binding.spinner.setSelection(0)
                        binding.spinner.visibility = View.GONE
                    }
                }
            }
            7 -> {
                // Requests products under "#PULSA" through fetchProductPulsa. isOprSpinnerReady
                // serves as the guard flag and selectedOprIndex as the position.
                val f = target as PulsaProviderFragment
                val binding = extra as ShimmerListBinding
                val (phoneNumber, force) = result as Pair<String, Boolean>
                f.customerNumber = phoneNumber
                val isStart = phoneNumber.length > 5
                if (isStart) {
                    val phoneToSend = if (phoneNumber.substring(0, 2) == "62")
                        phoneNumber.replaceRange(0, 2, "0")
                    else phoneNumber.substring(0, 6)

                    val req = ProductRequest(
                        f.userPhone ?: "", "#PULSA", "", "", "",
                        "1", recipientNumber = phoneToSend
                    )
                    if(force){
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.selectedOprIndex = 0
                        f.viewModelLazy.value.fetchProductPulsa(req, f.userToken ?: "")
                    } else {
                        // Skip while a request is already in progress
                        if (f.isOprSpinnerReady) return
                        // This flag is the only guard for this case. A forced emission leaves it
                        // unchanged.
                        f.isOprSpinnerReady = true
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.selectedOprIndex = 0
                        f.viewModelLazy.value.fetchProductPulsa(req, f.userToken ?: "")
                    }
                } else {
                    // This branch does not touch a provider icon. It only clears the guard, hides
                    // the list and resets the spinner.
                    f.isOprSpinnerReady = false
                    binding.list.visibility = View.GONE
                    if (f.oprNames.isNotEmpty()) {
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))

                        f.selectedOprIndex = 0
                        binding.spinner.setSelection(0)
                        binding.spinner.visibility = View.GONE
                    }
                }
            }
            8 -> {
                val f = target as SmsProviderFragment
                val binding = extra as ShimmerListBinding
                val (phoneNumber, force) = result as Pair<String, Boolean>
                f.phoneNumber = phoneNumber
                // Logs the stored number on every emission, before the length check.
                val LOGGER = "sms"

                android.util.Log.d(LOGGER, "onViewCreated: ${f.phoneNumber}")
                val isStart = phoneNumber.length > 5

                if (isStart) {
                    val token = f.userPhone ?: ""
                    val firstTwo = phoneNumber.substring(0, 2)
                    val phoneToSend = if (firstTwo == "62") phoneNumber.replaceRange(0, 2, "0") else (phoneNumber.substring(0, 6))
                    // Uses the same request shape as the data package cases, but with "#PAKETSMS"
                    // and fetchProductSms.
                    val requestPhone = ProductRequest(token, "#PAKETSMS", "", "", "", "1", recipientNumber = phoneToSend)
                    if(force){
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.selectedPosition = 0
                        f.viewModelLazy.value.fetchProductSms(requestPhone, f.userToken?: "")
                    } else {
                        // Skip while a request is already in progress
                        if (f.hasLoaded) return
                        f.hasLoaded = true
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.selectedPosition = 0
                        f.viewModelLazy.value.fetchProductSms(requestPhone, f.userToken ?: "")
                    }
                } else {
                    // Clears the guard so a later long-enough number sends a new SMS product
                    // request.
                    f.hasLoaded = false
                    binding.list.visibility = View.GONE
                    (f.activity as ProvyActivity).loadProviderIcon(null)
                    if (f.oprNames.isNotEmpty()) {
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))

                        f.selectedPosition = 0
                        binding.spinner.setSelection(0)
                        binding.spinner.visibility = View.GONE
                    }
                }
            }
            9 -> {
                val f = target as TelefonProviderFragment
                val binding = extra as ShimmerListBinding
                val (phoneNumber, force) = result as Pair<String, Boolean>
                f.phoneNumber = phoneNumber
                // Logs every emitted number under the same tag as case 8.
                android.util.Log.d("sms", "onViewCreated: ${f.phoneNumber}")
                val isStart = phoneNumber.length > 5

                if (isStart) {
                    val token = f.userPhone ?: ""
                    val firstTwo = phoneNumber.substring(0, 2)
                    val phoneToSend = if (firstTwo == "62") phoneNumber.replaceRange(0, 2, "0") else (phoneNumber.substring(0, 6))
                    // Uses "#PAKETTELPON" and sends the request through fetchProductPhone.
                    val requestPhone = ProductRequest(token, "#PAKETTELPON", "", "", "", "1", recipientNumber = phoneToSend)
                    if(force){
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.selectedPosition = 0
                        f.viewModelLazy.value.fetchProductPhone(requestPhone, f.userToken ?: "")
                    } else {
                        // Skip while a request is already in progress
                        if (f.hasLoaded) return
                        f.hasLoaded = true
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))
                        f.selectedPosition = 0
                        f.viewModelLazy.value.fetchProductPhone(requestPhone, f.userToken ?: "")
                    }
                } else {
                    // Clears the guard, hides the list and resets the ProvyActivity provider icon,
                    // as in cases 6 and 8.
                    f.hasLoaded = false
                    binding.list.visibility = View.GONE
                    (f.activity as ProvyActivity).loadProviderIcon(null)
                    if (f.oprNames.isNotEmpty()) {
                        f.oprNames.clear()
                        f.oprNames.add(f.getString(StringIds.all_categories))

                        f.selectedPosition = 0
                        binding.spinner.setSelection(0)
                        binding.spinner.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Every caseId not matched above lands here. Here extra is the phone number passed
                // to the confirmation dialog, and result must be a SingleUseValue.
                val f = target as InputDataEWalletFragment
                val phoneNum = extra as String
                // takeValue's result is cast to a nullable MainResponse, so a null value skips all
                // handling below.
                val s = result as SingleUseValue
                (s.takeValue() as MainResponse?)?.let {
                    // Branch on the position of the response status
                    when (it.status.ordinal) {
                        // Ordinal 0 restores the button with the next label and blocks
                        // cancellation. When data is present, it opens the confirmation dialog and
                        // then dismisses this one.
                        0 -> {
                            // binding is force-unwrapped, so a response arriving after the view is
                            // destroyed throws here.
                            val binding = f.binding!!
                            f.isCancelable = false
                            (binding.c as AppCompatButton).hideProgress(f.getString(StringIds.next))
                            it.data?.let { biller ->
                                biller as BillNicePayResponse
                                // The fee comes from the bill response. Nominal, bank code, pay
                                // method and icon come from this fragment's own state.
                                val biaya = biller.biaya
                                TopUpMerchantConfirmFragment(biaya, f.nominal, f.request!!.bankCode, f.request.payMethod, f.iconRes, phoneNum)
                                    .show(f.requireActivity().getSupportFragmentManager(), "E-Wallet Bill")
                                // The confirmation was shown through the activity's fragment
                                // manager, so dismissing this dialog afterwards does not remove
                                // it. If data is null, nothing is shown and this dialog stays
                                // open.
                                f.dismiss()
                            }
                        }
                        1 -> {
                            // toString on a nullable message yields the text "null" when no
                            // message is set. Cancelability is left unchanged in this branch.
                            f.showError(it.message.toString())
                        }
                        2 -> {
                            // Ordinal 2 also blocks cancellation, so the dialog cannot be closed
                            // while the button shows its loading state. Any other ordinal does
                            // nothing.
                            val binding = f.binding!!
                            f.isCancelable = false
                            ProgressButtonHelper.showLoading(binding.c as AppCompatButton)
                        }
                    }
                }
            }
        }
    }
}
