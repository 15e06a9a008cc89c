/*
 * Shows a bottom-sheet dialog that confirms a product purchase for a destination number, with the
 * product image, title-cased description, price, admin cost and total. onCreateView checks that
 * every required child view exists and builds the binding from a subset of them. onDestroyView
 * clears the binding, so no view is held after the view is gone. onViewCreated reads bank details
 * from the host activity's shared preferences, and the product, destination and bank code from the
 * arguments. It then fills the views and wires the buy button. The host must be a
 * TransferPromoActivity, and the transaction_response_key argument must be present.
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
import app.ui.clicks.ActionClickListener
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.RequestBuilder
import com.welretix.model.response.ProductsResponse
import com.welretix.utils.ProgressButtonHelper
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.PriceBinding
import app.receipt.ReceiptUtils
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringIds
import app.res.StyleIds
import app.res.ViewIds

@AndroidEntryPoint
class DetailTransferPromoFragment : Hilt_DetailTransferPromoFragment() {
  /**
   * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
   */
  var binding: PriceBinding? = null

  @JvmField
  var bankName: String? = null

  @JvmField
  var bankCode: String? = null

  @JvmField
  var productsResponse: ProductsResponse? = null

  @JvmField
  var destination: String? = null

  /**
   * Bank code passed in the arguments, kept apart from the preference value held in bankCode.
   */
  @JvmField
  var bankCode2: String? = null


  /**
   * The custom bottom-sheet style is applied here, before the dialog is built.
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
    val view = inflater.inflate(LayoutIds.fragment_detail_transfer_promo, container, false)
    // Each required child is looked up in turn; when one is missing, id holds its resource id.
    var id = ViewIds.btn_buy
    run {
      val btnBuy = ViewBindings.findChildViewById(view, id) as AppCompatButton? ?: return@run
      id = ViewIds.ivProductProvider
      val ivProductProvider = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
      id = ViewIds.layoutProvider
      val layoutProvider = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
      id = ViewIds.lineClose
      // Some children, such as this one, are only checked for presence and are not kept in the
      // binding.
      ViewBindings.findChildViewById(view, id) as View? ?: return@run
      id = ViewIds.tvAdminCost
      val tvAdminCost = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.tvDscProduct
      val tvDscProduct = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.tvNumberCustomer
      val tvNumberCustomer = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.tvPriceProduct
      val tvPriceProduct = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.tvTotalPayment
      val tvTotalPayment = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.txtAdminCost
      ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.txtDetailPayment
      ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.txtNumberCustomer
      val txtNumberCustomer = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.txtTotalPayment
      ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
      id = ViewIds.wrapper_id
      ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
      // The layout root must be a ConstraintLayout, or this cast throws.
      val root = view as ConstraintLayout
      binding =
        PriceBinding(
          root, btnBuy, ivProductProvider, layoutProvider, tvAdminCost,
          tvDscProduct, tvNumberCustomer, tvPriceProduct, tvTotalPayment, txtNumberCustomer, 0
        )
      // This returns from onCreateView directly, so the throw below runs only after a failed
      // lookup.
      return root
    }
    throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id)))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding lets the destroyed views be collected while the fragment itself stays
    // alive.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    bankName = (activity as TransferPromoActivity).sharedPrefDataSource.value
    bankCode = (activity as TransferPromoActivity).sharedPrefDataSource.bankCode
    productsResponse = arguments?.getParcelable("transaction_response_key")
    destination = arguments?.getString("destination_key")
    bankCode2 = arguments?.getString("bank_code_key")

    binding?.apply {
      // The !! requires the product argument; an empty image URL skips the Glide load and keeps
      // whatever image the layout already shows.
      if (productsResponse!!.imgUrl.length > 0) {
          val context = requireContext()
          (Glide.with(context).load(productsResponse?.imgUrl)
              .placeholder(DrawableIds.sumberpulsarounded) as RequestBuilder<*>).into(ivProductProvider)
      }
      tvNumberCustomer.text = destination
      // The description is title-cased; with no product, the text is set to null.
      tvDscProduct.text = productsResponse?.let { ReceiptUtils.toTitleCase(it.description) }
      tvPriceProduct.text = ReceiptUtils.formatRupiahInteger(productsResponse?.price?.toInt())
      // Only an admin cost that is present and exactly 0 shows the localized free text; for
      // example, 1500 is shown through formatRupiahInteger.
      tvAdminCost.text =
        if (productsResponse?.adminCost != null && productsResponse?.adminCost?.toInt() == 0) {
          getString(StringIds.free)
        } else {
          ReceiptUtils.formatRupiahInteger(productsResponse?.adminCost?.toInt())
        }

      // The total is price plus admin cost, so 20000 and 0 give 20000. A null price passes null to
      // the formatter without reading the admin cost.
      tvTotalPayment.text = ReceiptUtils.formatRupiahInteger(
        productsResponse?.price?.toInt()?.plus(productsResponse?.adminCost!!.toInt())
      )

      // Set button click
      btnBuy.apply {
        // The helper is given viewLifecycleOwner, which ends with this view rather than with the
        // fragment.
        ProgressButtonHelper.attachLifecycle(binding!!.btnBuy, viewLifecycleOwner)

        // The number 27 and this fragment are handed to the shared click listener, which receives
        // the buy button's clicks.
        setOnClickListener(
            ActionClickListener(27, this@DetailTransferPromoFragment)
        )
      }
    }

  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
