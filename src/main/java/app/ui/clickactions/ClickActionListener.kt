/*
 * Routes clicks from many product and payment screens through one View.OnClickListener: the
 * integer kind picks a branch, and that branch casts target and payload to the binding, adapter,
 * holder, activity or fragment it needs. Most form branches read a text field and show an error
 * dialog when it is empty. When it is filled, they open a PIN modal, a detail or checkout dialog,
 * or a new activity, passing the input along. List branches find the clicked row through the
 * holder's adapter position and reach the hosting activity through the adapter's listener holder.
 * Kinds 16 to 18 hand off to methods on the screen classes, and any other unmatched kind reaches
 * the e-wallet top-up branch.
 */
package app.ui.clickactions

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.addressbook.databinding.InputBinding
import app.addressbook.databinding.ItemBinding
import app.addressbook.databinding.MultiLayoutBinding
import app.addressbook.databinding.ProductMarkupItemBinding
import app.addressbook.databinding.ScreenBinding
import app.addressbook.databinding.SpinnerFormBinding
import app.cart.handlers.ResultObserver
import app.online.adapters.ProductListAdapter
import app.payment.PaymentMethodName
import app.product.listeners.ProductItemViewHolder
import app.product.listeners.VoucherGameAdapter
import app.normefen.NormeFenAdapter
import app.res.DrawableIds
import app.res.StringIds
import app.rita.list.RitaPackageListAdapter
import app.topup.ui.BankItemViewHolder
import app.topup.ui.SecondaryItemViewHolder
import app.topup.ui.TopUpActivityHolder
import app.voucher.ui.VoucherAdapter
import viewbinding.HistoryTopUpBinding
import com.welretix.model.response.ProductsResponse
import com.welretix.model.response.RitaPackageListResponse
import com.welretix.ui.checkout.EnterPINModal
import com.welretix.ui.checkout.PaymentFragment
import com.welretix.ui.products.payment.SamsatFragment
import com.welretix.ui.products.payment.TelkomFragment
import com.welretix.ui.products.payment.TvFragment
import com.welretix.ui.products.pln.NormeFenActivity
import com.welretix.ui.products.pln.detail.DetailNormeFenFragment
import com.welretix.ui.products.rita.RitaActivity
import com.welretix.ui.products.rita.RitaCheckoutFragment
import com.welretix.ui.products.rita.RitaPackageListActivity
import com.welretix.ui.products.transfer.DetailTransferPromoFragment
import com.welretix.ui.products.transfer.TransferPromoActivity
import com.welretix.ui.products.ultravoucher.InputDataActivity
import com.welretix.ui.products.voucher.UltraVoucherActivity
import com.welretix.ui.products.voucherGame.InputIDActivity
import com.welretix.ui.redeempoint.CalculatePointActivity
import com.welretix.ui.redeempoint.RedeemPointActivity
import com.welretix.ui.topup.TopUpPaymentAdapter
import com.welretix.ui.topup.TopUpViewModel
import com.welretix.ui.topup.confirm.InputDataEWalletFragment
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import ui.transfer.ProductAdapter
import ui.transfer.ProductViewHolder

// Shared click handler for several screens; [kind] selects which screen's action runs.
class ClickActionListener(val target: Any, val kind: Int, val payload: Any) :
    View.OnClickListener {
    /**
     * target and payload are typed Any, so each branch casts them to the types its kind expects. A
     * listener built with a mismatched pair throws ClassCastException only when the view is
     * clicked, not when it is created.
     */
    override fun onClick(v: View) {
        // Kinds 0 through 19 are matched explicitly, and every other value, negative ones
        // included, falls through to the final else branch.
        when (kind) {
            // Samsat form: the spinner picks a product by its short description and the text field
            // holds the plate number. Both must be non-empty before a PIN modal opens.
            0 -> {
                val formBinding = target as SpinnerFormBinding
                val fragment = payload as SamsatFragment

                val selectedItem = formBinding.spinner.selectedItem.toString()
                val nopol = formBinding.input.text.toString()

                // Neither value is trimmed, so text made only of spaces counts as filled in.
                if (selectedItem.isNotEmpty() && nopol.isNotEmpty()) {
                    // A spinner entry equal to this fixed text is never looked up in
                    // productsResponse; choosing it shows the service_not_active error instead.
                    if (selectedItem != "Tidak ada layanan yang tersedia") {
                        // single requires exactly one product whose shortDsc equals the spinner
                        // text. With no match or several matches it throws instead of returning.
                        val selectedOption =
                            fragment.productsResponse.single { it.shortDsc == selectedItem }

                        // The product code's first three characters are replaced with TAG, so a
                        // code of XYZ123 becomes TAG123. codeProduct must be non-null and at least
                        // three characters long, or the !! or replaceRange throws.
                        EnterPINModal(
                            nopol,
                            selectedOption.codeProduct!!.replaceRange(0, 3, "TAG").toString(),
                            otherImage = selectedOption.imgUrl
                        ).show(fragment.childFragmentManager, null)
                    } else {
                        // The dialog goes on the fragment's child manager, so it is tied to this
                        // fragment rather than to its activity.
                        val dialog = CustomDialogFragment(fragment.getString(StringIds.service_not_active),
                            NotifType.NOTIF_ERROR)
                        dialog.show(fragment.childFragmentManager,
                            dialog.tag)
                    }
                } else {
                    // Reached when either the spinner text or the plate number is empty.
                    val dialog = CustomDialogFragment(fragment.getString(StringIds.input_required),
                        NotifType.NOTIF_ERROR)
                    dialog.show(fragment.childFragmentManager,
                        dialog.tag)
                }
            }
            // Telkom form: same flow as kind 0, except the text field holds a phone number and
            // TelkomFragment supplies productsResponse.
            1 -> {
                val formBinding = target as SpinnerFormBinding
                val fragment = payload as TelkomFragment

                val selectedItem = formBinding.spinner.selectedItem.toString()
                val phone = formBinding.input.text.toString()

                if (selectedItem.isNotEmpty() && phone.isNotEmpty()) {
                    if (selectedItem != "Tidak ada layanan yang tersedia") {
                        // This new selectedItem shadows the spinner string only after its
                        // initializer. The single predicate therefore still compares shortDsc with
                        // the spinner text, and afterwards the name refers to the matched product.
                        val selectedItem =
                            fragment.productsResponse.single { it.shortDsc == selectedItem }

                        // As in kind 0, the first three characters become TAG, so codeProduct must
                        // be non-null and at least three characters long.
                        EnterPINModal(
                            phone,
                            selectedItem.codeProduct!!.replaceRange(0, 3, "TAG").toString(),
                            otherImage = selectedItem.imgUrl
                        ).show(fragment.childFragmentManager, null)
                    } else {
                        val dialog = CustomDialogFragment(fragment.getString(StringIds.service_not_active),
                            NotifType.NOTIF_ERROR)
                        dialog.show(fragment.childFragmentManager,
                            dialog.tag)
                    }
                } else {
                    // Reached when the spinner text or the phone number is empty.
                    val dialog = CustomDialogFragment(fragment.getString(StringIds.input_required),
                        NotifType.NOTIF_ERROR)
                    dialog.show(fragment.childFragmentManager,
                        dialog.tag)
                }
            }
            // TV form: same checks and TAG code rewrite as kinds 0 and 1, using TvFragment's
            // productsResponse.
            2 -> {
                val formBinding = target as SpinnerFormBinding
                val fragment = payload as TvFragment

                val selectedItem = formBinding.spinner.selectedItem.toString()
                val phone = formBinding.input.text.toString()

                if (selectedItem.isNotEmpty() && phone.isNotEmpty()) {
                    if (selectedItem != "Tidak ada layanan yang tersedia") {
                        // As in kind 1, the shadowing name takes effect only after this
                        // initializer, so the predicate compares against the spinner text.
                        val selectedItem =
                            fragment.productsResponse.single { it.shortDsc == selectedItem }

                        EnterPINModal(
                            phone,
                            selectedItem.codeProduct!!.replaceRange(0, 3, "TAG").toString(),
                            otherImage = selectedItem.imgUrl
                        ).show(fragment.childFragmentManager, null)
                    } else {
                        val dialog = CustomDialogFragment(fragment.getString(StringIds.service_not_active),
                            NotifType.NOTIF_ERROR)
                        dialog.show(fragment.childFragmentManager,
                            dialog.tag)
                    }
                } else {
                    val dialog = CustomDialogFragment(fragment.getString(StringIds.input_required),
                        NotifType.NOTIF_ERROR)
                    dialog.show(fragment.childFragmentManager,
                        dialog.tag)
                }
            }
            3 -> {
                // Customer-number form: only one field is checked, and the PIN modal always
                // receives the fixed product code TAGPLN.
                val binding = target as databinding.ActivityProductPlnBinding
                val activity = payload as NormeFenActivity

                // trim makes input of only spaces count as empty and removes edge spaces from the
                // number sent to the modal.
                val result = binding.edtCustomerId.text.toString().trim()
                if (result.isNotEmpty()) {
                    val modal = EnterPINModal(result, "TAGPLN", DrawableIds.icon_pln)
                    modal.show(activity.supportFragmentManager,
                        modal.tag)
                } else {
                    val dialog = CustomDialogFragment(activity.getString(StringIds.input_required),
                        NotifType.NOTIF_ERROR)
                    dialog.show(activity.supportFragmentManager,
                        dialog.tag)
                }
            }
            // Product row click: the product comes from the adapter's list at the holder's
            // position, while the customer number is read from the hosting activity's form, not
            // from the row.
            4 -> {
                val adapter = target as NormeFenAdapter
                val holder = payload as app.normefen.ProductViewHolder

                val activityHolder = adapter.onItemClickListener
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not
                // bound, so this index needs the row to still be attached. The entry must also be
                // a ProductsResponse, or the cast throws.
                val item = adapter.products[holder.bindingAdapterPosition] as ProductsResponse
                val activity = activityHolder.activity
                val nopel = activity.plnBinding.edtCustomerId.text.toString().trim()

                // As in kind 3, the number is trimmed, so input of spaces only is rejected as
                // empty.
                if (nopel.isNotEmpty()) {
                    // A product whose code equals cek in any letter case goes straight to the PIN
                    // modal with the whole item. Every other product first opens a detail dialog
                    // carrying the number.
                    if (item.codeProduct.equals(other = "cek",
                            ignoreCase = true)
                    ) {
                        val modal = EnterPINModal(nopel,
                            item.codeProduct,
                            DrawableIds.icon_pln,
                            response = item)
                        modal.show(activity.supportFragmentManager,
                            modal.tag)
                    } else {
                        val phoneNumber = nopel

                        val detailNormeFenFragment =
                            DetailNormeFenFragment(item,
                                phoneNumber)

                        detailNormeFenFragment.show(activity.supportFragmentManager,
                            null)
                    }
                } else {
                    val dialog = CustomDialogFragment(activity.getString(StringIds.input_required),
                        NotifType.NOTIF_ERROR)
                    dialog.show(activity.supportFragmentManager,
                        dialog.tag)
                }
            }
            // Kinds 5, 6 and 7 behave the same way: the ProductsResponse captured when the
            // listener was built goes to the adapter's listener, with no position lookup at click
            // time.
            5 -> {
                val adapter = target as ProductListAdapter
                val response = payload as ProductsResponse

                adapter.listener.onProductSelected(response)
            }
            6 -> {
                val adapter = target as ProductListAdapter
                val response = payload as ProductsResponse

                adapter.listener.onProductSelected(response)
            }
            7 -> {
                val adapter = target as ProductListAdapter
                val response = payload as ProductsResponse

                adapter.listener.onProductSelected(response)
            }
            // Phone input screen: an empty number shows the error. Otherwise the package list
            // activity starts with the untrimmed number under phone_dest_key.
            8 -> {
                val binding = target as InputBinding
                val activity = payload as RitaActivity

                val noTelp = binding.input.text.toString()

                if (noTelp.isEmpty()) {
                    val dialog = CustomDialogFragment(activity.getString(StringIds.input_required),
                        NotifType.NOTIF_ERROR)
                    dialog.show(activity.supportFragmentManager,
                        dialog.tag)
                } else {
                    val intent = Intent(activity, RitaPackageListActivity::class.java)

                    intent.putExtra("phone_dest_key", noTelp)

                    activity.startActivity(intent)
                }
            }
            // Package row click: the item is fixed when the listener is built, while the
            // destination number is read from the activity at click time.
            9 -> {
                val adapter = target as RitaPackageListAdapter
                val item = payload as RitaPackageListResponse

                val activityHolder = adapter.onItemClickListener
                val activity = activityHolder.activity
                // A null destPhone becomes an empty string, so the checkout dialog always receives
                // a dest_key value.
                val destination = activity.destPhone ?: ""

                val ritaCheckoutFragment = RitaCheckoutFragment()
                val bundle = Bundle()

                bundle.putString("dest_key", destination)
                bundle.putParcelable("list_response_key", item)

                // Arguments are set before show, because a Fragment rejects new arguments once it
                // is added and its state is saved.
                ritaCheckoutFragment.arguments = bundle

                ritaCheckoutFragment.show(activity.supportFragmentManager, null)
            }
            10 -> {
                // The target may be a ScreenBinding itself. Otherwise it must be the transfer
                // promo activity binding, which is wrapped together with the activity to reach its
                // binding; any other type throws ClassCastException.
                val binding = target as? ScreenBinding ?: ui.transfer.TransferPromoBindingHolder(target as com.welretix.databinding.ActivityTransferPromoBinding, payload as TransferPromoActivity).binding
                val activity = payload as TransferPromoActivity

                val accountTujuan = binding.inputView.text.toString()

                // Both the account number and a bank already chosen on the activity are required.
                // A null pendingBankName shows the same input_required error as an empty field.
                if (accountTujuan.isNotEmpty() && activity.pendingBankName != null) {
                    // The destination joins the bank name, the account number and 1 with dashes:
                    // bank XYZ and account 12345 give XYZ-12345-1.
                    val modal = EnterPINModal(
                        activity.pendingBankName + "-" + accountTujuan + "-1",
                        "TAGBANK",
                        DrawableIds.sumberpulsarounded,
                        transferPromo = true,
                        isBankTransfer = true)
                    modal.show(activity.supportFragmentManager,
                        modal.tag)
                } else {
                    val dialog = CustomDialogFragment(activity.getString(StringIds.input_required),
                        NotifType.NOTIF_ERROR)
                    dialog.show(activity.supportFragmentManager,
                        dialog.tag)
                }
            }
            // Transfer product row: as in kind 4, the item comes from the adapter at the holder's
            // position, and the destination is read from the listener's binding.
            11 -> {
                val adapter = target as ProductAdapter
                val holder = payload as ProductViewHolder

                val listener = adapter.onItemClickListener
                val item = adapter.products[holder.bindingAdapterPosition]

                // Not trimmed, so any non-empty text, spaces included, passes the check below.
                val nopel = listener.binding.inputView.text.toString()
                val activity = listener.activity

                if (nopel.isNotEmpty()) {
                    // Codes equal to cek, ignoring case, open the PIN modal directly; all other
                    // codes open the transfer detail dialog.
                    if (item.codeProduct.equals(other = "cek",
                            ignoreCase = true)
                    ) {
                        val modal = EnterPINModal(nopel,
                            item.codeProduct,
                            DrawableIds.sumberpulsarounded,
                            response = item)
                        modal.show(activity.supportFragmentManager,
                            modal.tag)
                    } else {
                        val denom = item

                        // pendingBankName can be null here because only the account field is
                        // checked; in that case bank_code_key is stored as null.
                        val bankCode = activity.pendingBankName
                        val phoneNumber = nopel

                        val detailTransferPromo = DetailTransferPromoFragment()
                        val bundle = Bundle()

                        bundle.putParcelable("transaction_response_key", denom)

                        bundle.putString("destination_key", phoneNumber)
                        bundle.putString("bank_code_key", bankCode)

                        detailTransferPromo.arguments = bundle

                        detailTransferPromo.show(activity.supportFragmentManager, "")
                    }
                } else {
                    val dialog = CustomDialogFragment(activity.getString(StringIds.input_required),
                        NotifType.NOTIF_ERROR)
                    dialog.show(activity.supportFragmentManager,
                        dialog.tag)
                }
            }
            // Voucher data form: the entered number goes to a payment dialog together with the
            // product the activity already holds.
            12 -> {
                val binding = target as HistoryTopUpBinding
                val activity = payload as InputDataActivity

                val phoneNumber = binding.input.text.toString()

                if (phoneNumber.isEmpty()) {
                    val dialog = CustomDialogFragment(activity.getString(StringIds.input_required),
                        NotifType.NOTIF_ERROR)
                    dialog.show(activity.supportFragmentManager,
                        dialog.tag)
                } else {
                    val item = activity.productResponse

                    // A null productResponse makes the click do nothing at all, with no dialog
                    // shown.
                    if (item != null) {
                        PaymentFragment(item, phoneNumber, -1).show(activity.supportFragmentManager, null)
                    }
                }
            }
            // Voucher row click: the entry at the holder's position is taken from the adapter's
            // visibleItems, not a full list, and passed whole to InputDataActivity under
            // voucher_code.
            13 -> {
                val adapter = target as VoucherAdapter
                val holder =
                    payload as app.voucher.ui.ProductViewHolder

                val activityHolder =
                    adapter.onItemClickListener
                // visibleItems must hold a ProductsResponse at this index; otherwise the index or
                // the cast throws.
                val item = adapter.visibleItems[holder.bindingAdapterPosition] as ProductsResponse
                val activity = activityHolder.activity

                val detailIntent = Intent(activity,
                    InputDataActivity::class.java)

                detailIntent.putExtra("voucher_code",
                    item)

                activity.startActivity(detailIntent)
            }
            // Balance entry: the keyboard is dismissed first, then the text of txtAlreadyAdded is
            // checked and passed on as the amount.
            14 -> {
                val activity = target as UltraVoucherActivity
                val productMarkupItemBinding = payload as ProductMarkupItemBinding

                // The string input_method is the value of Context.INPUT_METHOD_SERVICE, so this
                // lookup returns the InputMethodManager.
                val imm =
                    activity.getSystemService("input_method") as InputMethodManager

                // With no focused view the token is null and nothing is hidden; the flags value 0
                // asks for no special behaviour.
                imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken,
                    0)

                val balance = productMarkupItemBinding.txtAlreadyAdded.text.toString()

                // Unlike the other branches, this error text is written inline instead of loaded
                // from StringIds, and the dialog is shown under the tag Balance Error.
                if (balance.isEmpty()) {
                    activity.supportFragmentManager
                        .let {
                            CustomDialogFragment("Input tidak boleh kosong",
                                NotifType.NOTIF_ERROR).show(it,
                                "Balance Error")
                        }
                } else {
                    val product = activity.selectedProduct

                    // A null selectedProduct makes the click end silently once the keyboard is
                    // hidden.
                    if (product != null) {
                        PaymentFragment(product,
                            balance, -1).show(activity.supportFragmentManager,
                            "")
                    }
                }
            }
            // Game voucher row: only the product's providerCode and the activity's categoryHashtag
            // go to InputIDActivity, not the product itself.
            15 -> {
                val adapter = target as VoucherGameAdapter
                val holder = payload as ProductItemViewHolder

                val activityHolder = adapter.onItemClickListener
                val item = adapter.products[holder.bindingAdapterPosition]
                val product = item.providerCode

                val activity = activityHolder.activity

                val detailIntent = Intent(activity,
                    InputIDActivity::class.java)

                detailIntent.putExtra("provider_code",
                    product)
                detailIntent.putExtra("category_code",
                    activity.categoryHashtag)

                activity.startActivity(detailIntent)
            }
            // Kinds 16 to 18 keep no logic here and pass their objects on to methods on the screen
            // classes.
            16 -> {
                val binding = target as ItemBinding
                CalculatePointActivity.submitCalculation(binding,
                    payload as CalculatePointActivity)
            }
            // Here the activity is the target and the binding is the payload, the reverse of kind
            // 16.
            17 -> {
                RedeemPointActivity.submitRedeem(target as RedeemPointActivity,
                    payload as ItemBinding)
            }
            18 -> {
                val ladapter = target as TopUpPaymentAdapter

                TopUpPaymentAdapter.handleItemClick(ladapter,
                    payload as BankItemViewHolder)
            }
            // Payment group row: marks the clicked group active in the group adapter, then refills
            // the method adapter with entries for that group's name.
            19 -> {
                val adapter = target as TopUpPaymentAdapter
                val holder = payload as SecondaryItemViewHolder

                val listener =
                    adapter.onItemClickListener as TopUpActivityHolder
                // The next lookup reads this same entry again for its name. The loop below
                // compares each group's position field, not the adapter index.
                val item = adapter.items[holder.bindingAdapterPosition] as PaymentMethodName

                val position = item.position
                val name = (adapter.items[holder.bindingAdapterPosition] as PaymentMethodName).name

                val activity = listener.activity

                val activeAdapter = activity.paymentMethodNameAdapter

                // The group adapter's items must be an ArrayList of PaymentMethodName, or this
                // cast throws; the loop changes those items in place.
                val activeItems = activeAdapter.items as ArrayList<PaymentMethodName>

                // Every group is reset in one pass, so only groups whose position equals the
                // clicked one stay active. For example, with positions 0, 1 and 2 and a click on
                // 1, only the second group ends up active.
                activeItems.forEach {
                    it.isActive = it.position == position
                }
                // notifyDataSetChanged redraws every row, since the isActive flag may have changed
                // on any of them.
                activeAdapter.notifyDataSetChanged()

                val paymentMethodAdapter = activity.paymentMethodAdapter

                val updatedPaymentMethods =
                    com.bumptech.glide.d_2.F(name)

                // Clearing before addAll replaces the list instead of appending to it, so no
                // entries from the previous group remain; items must be a mutable list.
                paymentMethodAdapter.items.clear()
                paymentMethodAdapter.items.addAll(updatedPaymentMethods)

                paymentMethodAdapter.notifyDataSetChanged()
            }
            else -> {
                // Every kind not matched above lands here, so these casts throw for any pair other
                // than this binding and fragment.
                val binding = target as androidx.appcompat.widget.v_2
                val fragment = payload as InputDataEWalletFragment

                // The binding's d must be an EditText, or this cast throws.
                val phone = (binding.d as EditText).text.toString()

                // The typed number is only checked for emptiness and handed to ResultObserver; the
                // bill request uses the fragment's request and phone, both of which must be
                // non-null. removeObservers drops every observer this view lifecycle holds on
                // topUpEWalletState before one new ResultObserver is added, so repeated clicks do
                // not stack observers.
                if (phone.isNotEmpty()) {
                    (fragment.viewModel as TopUpViewModel).billNicePay(
                        fragment.request!!,
                        fragment.phone!!)
                    (fragment.viewModel as TopUpViewModel).topUpEWalletState.removeObservers(
                        fragment.viewLifecycleOwner)
                    (fragment.viewModel as TopUpViewModel).topUpEWalletState.observe(
                        fragment.viewLifecycleOwner,
                        ResultObserver(fragment, 10, phone))
                } else {
                    // Empty input is reported through the fragment's showError rather than a
                    // CustomDialogFragment.
                    fragment.showError(fragment.getString(StringIds.input_required))
                }
            }
        }
    }
}
