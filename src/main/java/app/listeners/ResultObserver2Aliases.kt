package app.listeners

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import app.addressbook.databinding.ActivityDetailProductOnlineStoreBinding
import app.addressbook.databinding.ShimmerListBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.R
import com.welretix.databinding.ActivityCustomerCreditListBinding
import com.welretix.databinding.ActivityVoucherInjectBinding
import com.welretix.databinding.ActivityVoucherInjectCategoryBinding
import com.welretix.databinding.ActivityVoucherInjectListBinding
import com.welretix.databinding.FragmentCustomerOptionListBinding
import com.welretix.databinding.FragmentPaymentBinding
import com.welretix.databinding.FragmentVoucherInjectDetailBinding
import com.welretix.model.request.creditnote.PiutangRequest
import com.welretix.ui.creditnote.CreditNoteViewModel
import com.welretix.ui.checkout.PaymentFragment
import com.welretix.ui.creditnote.credit.ReceiptPreviewActivity
import com.welretix.ui.creditnote.crediter.CreditPaymentMethodFragment
import com.welretix.databinding.FragmentCustomerAddBinding
import app.adapter.MultiTypeAdapter

// The views of the screens' bindings under the names the result observers read.

/** The pay button of the payment sheet. */
val FragmentPaymentBinding.button: AppCompatButton get() = btnPayment

/** The total to pay ("Rp 5.000"), whose digits are checked against the balance. */
val FragmentPaymentBinding.badge: TextView get() = tvTotalPayment

/** Shown when the customer list is empty (empty_view). */
val FragmentCustomerOptionListBinding.wrapperEmpty: View get() = root.findViewById(R.id.empty_view)

/** The loading overlay of the receivables screen (layout_loading). */
val ShimmerListBinding.contentLayout: View get() = root.findViewById(R.id.layout_loading)

/** The "no data" label of the receivables screen (empty_data). */
val ShimmerListBinding.textThree: View get() = root.findViewById(R.id.empty_data)

/** The wrapper of the receivables list (wrapper_not_null). */
val ShimmerListBinding.rootLayout: View get() = wrapperNotNull

/** The providers list of the voucher injection screen. */
val ActivityVoucherInjectBinding.list: RecyclerView get() = rvProvider

/** The loading view of the voucher injection screen (loading). */
val ActivityVoucherInjectBinding.container: View get() = root.findViewById(R.id.loading)

/** The category list of the voucher injection categories. */
val ActivityVoucherInjectCategoryBinding.list: RecyclerView get() = rvCategory

/** The shimmer shown while the categories load (loading_shimmer). */
val ActivityVoucherInjectCategoryBinding.shimmer: ShimmerFrameLayout get() = root.findViewById(R.id.loading_shimmer)

/** The pay button of the voucher detail sheet. */
val FragmentVoucherInjectDetailBinding.button: AppCompatButton get() = btnPay

/** The product list of the voucher list screen. */
val ActivityVoucherInjectListBinding.list: RecyclerView get() = rvProduct

/** The back icon, disabled while the list loads. */
val ActivityVoucherInjectListBinding.icon: ImageView get() = btnBack

/** The shimmer of the voucher list screen. */
val ActivityVoucherInjectListBinding.shimmer: ShimmerFrameLayout get() = wrapperShimmer

/** The check button of the customer credit list. */
val ActivityCustomerCreditListBinding.checkButton: AppCompatButton get() = btnCek

/** The customer credit list. */
val ActivityCustomerCreditListBinding.creditList: RecyclerView get() = rvCreditList

/** The quantity badge of the cart on the product detail screen. */
val ActivityDetailProductOnlineStoreBinding.qtyText: TextView get() = tvQty

/** Reloads the receivables: the view model's getPiutang. */
fun CreditNoteViewModel.loadPiutang(request: PiutangRequest, token: String) = getPiutang(request, token)

/** After the balance check: the sheet can be dismissed and the pay button pressed again. */
fun PaymentFragment.resetPaymentState() {
    isCancelable = true
    binding?.btnPayment?.isEnabled = true
}

/** The views of the receipt preview the upload observer reads: d is the submit button (btn_next). */
class ReceiptPreviewViews(@JvmField val d: View)

/** Null once the screen has no content view, like a cleared binding. */
val ReceiptPreviewActivity.binding: ReceiptPreviewViews?
    get() = findViewById<View>(R.id.btn_next)?.let { ReceiptPreviewViews(it) }

/** The views of the payment-method sheet the settle observer reads (btn_set_pay). */
class CreditPaymentMethodViews(@JvmField val setPayButton: View)

/** Null while the sheet has no view, like a cleared binding. */
val CreditPaymentMethodFragment.binding: CreditPaymentMethodViews?
    get() = view?.findViewById<View>(R.id.btn_set_pay)?.let { CreditPaymentMethodViews(it) }

/** replaceItemsFromArrayList for a read-only list, as the provider list hands it. */
fun MultiTypeAdapter.replaceItemsFromArrayList(list: List<*>?) = replaceItemsFromArrayList(list?.let { ArrayList(it) })

/** replaceItems for a read-only list. */
fun MultiTypeAdapter.replaceItems(list: List<*>?) = replaceItems(list?.let { ArrayList(it) })

/** The save button of the add-customer sheet. */
val FragmentCustomerAddBinding.button: AppCompatButton get() = btnSave
