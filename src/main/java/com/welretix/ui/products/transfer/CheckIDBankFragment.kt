/*
 * Shows a bottom-sheet dialog with the holder name, bank and account number from a bank
 * transaction check. Outside check mode it also shows the price, admin cost and total of a
 * product. onCreateView inflates the layout and builds the binding from its child views.
 * onViewCreated then reads bank details from the host activity's shared preferences and the
 * product and transaction from the arguments, and fills the views. The host activity must be a
 * TransferPromoActivity, since it is cast to one. The is_check_key argument picks the mode: check
 * mode hides the payment block, and the other mode relabels the button and observes the activity
 * view model's purchaseResult for the view's lifetime.
 */
package com.welretix.ui.products.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.welretix.model.response.BankTransactionResponse
import com.welretix.model.response.ProductsResponse
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.ChangeProfileBinding
import app.observer.ResourceObserver
import app.receipt.ReceiptUtils
import app.res.LayoutIds
import app.res.StringIds
import app.res.StyleIds
import app.res.ViewIds

@AndroidEntryPoint
class CheckIDBankFragment : Hilt_CheckIDBankFragment() {
  /**
   * Views of the inflated layout; it stays null until onCreateView has found every required child.
   */
  @JvmField
  var binding: ChangeProfileBinding? = null

  var bankName: String? = null

  var bankCode: String? = null

  @JvmField
  var bankTransactionResponse: BankTransactionResponse? = null

  /**
   * Product whose description, price and admin cost fill the payment block; it is read from
   * product_transaction_response_key.
   */
  var productsResponse: ProductsResponse? = null

  /**
   * Formatted price plus admin cost; it is set only outside check mode.
   */
  var totalPayment: String? = null

  /**
   * Copied from the is_check_key argument; true selects check mode, which hides the payment
   * details.
   */
  var isCheck = false

  /**
   * The custom bottom-sheet style is applied here in onCreate, before the dialog is built.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(
      DialogFragment.STYLE_NORMAL,
      StyleIds.customBottomSheet
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(LayoutIds.fragment_check_i_d_bank, container, false)
    // Each required child is looked up in turn; when one is missing, id holds its resource id.
    var id = ViewIds.btn_close
    // The lookups run inside an inline run block, so a missing view leaves the block early through
    // return@run while id still holds that view's resource id.
    run {
      val btnClose = ViewBindings.findChildViewById(view, id) as AppCompatButton? ?: return@run
      id = ViewIds.ivProductProvider
      val ivProductProvider = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
      id = ViewIds.layoutProvider
      val layoutProvider = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
      id = ViewIds.lineClose
      val lineClose = ViewBindings.findChildViewById(view, id) as View? ?: return@run
      id = ViewIds.tvAdminCost
      val tvAdminCost = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.tvBank
      val tvBank = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.tvDscProduct
      val tvDscProduct = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.tv_name
      val tvName = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.tvNameCustomer
      val tvNameCustomer = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.tv_name_rek
      val tvNameRek = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.tvNoRek
      val tvNoRek = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.tvPriceProduct
      val tvPriceProduct = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.tvTotalPayment
      val tvTotalPayment = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.txtAdminCost
      val txtAdminCost = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.txtBank
      val txtBank = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.txtDetailCustomer
      val txtDetailCustomer = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.txtDetailPayment
      val txtDetailPayment = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.txtNameCustomer
      val txtNameCustomer = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.txtNoRek
      val txtNoRek = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.txtTotalPayment
      val txtTotalPayment = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.wrapper_detail_payment
      val wrapperDetailPayment = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
      binding =
        ChangeProfileBinding(
          view as ConstraintLayout,
          btnClose, ivProductProvider, layoutProvider, lineClose, tvAdminCost,
          tvBank, tvDscProduct, tvName, tvNameCustomer, tvNameRek,
          tvNoRek, tvPriceProduct, tvTotalPayment, txtAdminCost, txtBank,
          txtDetailCustomer, txtDetailPayment, txtNameCustomer, txtNoRek, txtTotalPayment,
          wrapperDetailPayment
        )
      // This return leaves onCreateView itself, so the throw below runs only when a lookup has
      // failed.
      return binding!!.root
    }
    // getResourceName turns the failing id into its full resource name for the message.
    throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id)))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Both bank values come from the host activity's shared preference source, not from the
    // arguments.
    bankName = (activity as TransferPromoActivity).sharedPrefDataSource.value
    bankCode = (activity as TransferPromoActivity).sharedPrefDataSource.bankCode
    productsResponse = arguments?.getParcelable("product_transaction_response_key")
    bankTransactionResponse = arguments?.getParcelable("bank_transaction_response_key")
    val destination = arguments?.getString("destination_key")
    // The arguments must be set, because the !! throws otherwise; a missing key reads as false.
    isCheck = arguments!!.getBoolean("is_check_key")
    binding?.apply {
      // Holder name, bank and account number are shown in both modes; when bill data is null,
      // these texts are set to null.
      tvNameCustomer.text = bankTransactionResponse?.billData?.nama
      tvNameRek.text = bankTransactionResponse?.billData?.nama
      tvBank.text = bankTransactionResponse?.billData?.bank
      tvNoRek.text = bankTransactionResponse?.billData?.noRek

      // With the payment block gone, the close button is re-anchored below txtDetailCustomer, so
      // it does not hang from a hidden view.
      if (isCheck) {
        wrapperDetailPayment.visibility = View.GONE
        btnClose.apply {
          var constraintLayoutParams = layoutParams as ConstraintLayout.LayoutParams
          constraintLayoutParams.topToBottom = txtDetailCustomer.id
          layoutParams = constraintLayoutParams
          // The listener gets mode 0 for the check-mode click; the transfer branch below passes 1.
          setOnClickListener( BankCheckClickListener(this@CheckIDBankFragment, 0))
        }
      } else {
        btnClose.apply {
          text = getString(StringIds.transfer)
          setOnClickListener( BankCheckClickListener(this@CheckIDBankFragment, 1))

        }
        tvDscProduct.text = productsResponse?.description
        tvPriceProduct.text = ReceiptUtils.formatRupiahInteger(productsResponse?.price?.toInt())
        // Only an admin cost that is present and exactly 0 shows "Gratis". For example, 2500 goes
        // through formatRupiahInteger, and a null cost passes null to the formatter.
        tvAdminCost.text =
          if (productsResponse?.adminCost != null && productsResponse?.adminCost?.toInt() == 0) {
            "Gratis"
          } else {
            ReceiptUtils.formatRupiahInteger(productsResponse?.adminCost?.toInt())
          }
        // Example: a price of 10000 and an admin cost of 2500 give 12500 before formatting. A null
        // price skips plus and its argument, so null is formatted. A present price needs a
        // non-null admin cost, because of the !!.
        totalPayment =
          ReceiptUtils.formatRupiahInteger(
            productsResponse?.price?.toInt()?.plus(productsResponse?.adminCost!!.toInt())
          )
        tvTotalPayment.text = totalPayment

        (activity as TransferPromoActivity).viewModel.purchaseResult.observe(
          viewLifecycleOwner,
          ResourceObserver(5, this@CheckIDBankFragment)
        )
      }
    }
  }

  companion object {
    /** Always 0; read by the shared resource observer. */
    const val INITIAL_VALUE = 0
    const val DEFAULT_INDEX = 0
  }

  /** The close button in check mode: the sheet is dismissed, back to the transfer screen. */
  fun navigateBack() {
    dismiss()
  }
}
