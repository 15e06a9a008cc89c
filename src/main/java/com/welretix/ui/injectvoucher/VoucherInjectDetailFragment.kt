/*
 * Shows a bottom-sheet summary of a voucher purchase, built from a product, a balance and a list
 * of serial numbers passed in as fragment arguments. The product's image, provider code,
 * description and unit price are displayed, and the serial count sets the quantity and total.
 * Tapping pay opens VoucherInjectFormPinFragment with the same three arguments. The sheet then
 * follows the host activity's transactionResult and closes once that result settles.
 */
package com.welretix.ui.injectvoucher

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welretix.R
import com.welretix.databinding.FragmentVoucherInjectDetailBinding
import com.welretix.model.response.ProductsResponse
import com.welretix.utils.attachLifecycle

class VoucherInjectDetailFragment : BottomSheetDialogFragment() {
    var binding: FragmentVoucherInjectDetailBinding? = null
    private var productsResponse: ProductsResponse? = null
    /**
     * Only logged and forwarded to the PIN sheet; it is never displayed here.
     */
    private var balance: Double? = null
    /**
     * Its size is the quantity, so each serial number counts as one unit.
     */
    private var serialsNumbers: ArrayList<Parcelable>? = null

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the dialog, and with it the style, is built after this call.
        setStyle(STYLE_NORMAL, R.style.customBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentVoucherInjectDetailBinding.inflate(layoutInflater, null, false)
        return binding!!.root
    }

    /**
     * The host must be a VoucherInjectCheckoutActivity, or the casts below throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        productsResponse = arguments?.getParcelable("product_response_key")
        // Bundle.getDouble yields 0.0 for a missing key, so balance is null only when there are no
        // arguments at all.
        balance = arguments?.getDouble("balance_currently_key")
        Log.d("inject", "onViewCreated: $balance")
        serialsNumbers = arguments?.getParcelableArrayList("serials_number_key")


        binding?.let { binding ->
            val imageView = binding.ivProductProvider
            Glide.with(requireContext())
                .load(productsResponse?.imgUrl).into(imageView)
            val providerCode = binding.tvProviderCode
            providerCode.text = productsResponse?.providerCode

            val description = binding.tvDscProduct
            description.text = productsResponse?.description

            val priceProduct = binding.tvPriceProduct
            // toIntOrNull turns a decimal or non-numeric price such as "15000.5" into null, and
            // the label is then left blank instead of throwing.
            val productPrice = productsResponse?.price?.toIntOrNull()
            priceProduct.text = productPrice?.let { "Rp. $it" } ?: ""


            val size = binding.tvSize
            // Only a missing list falls back to 1; an empty list gives quantity 0, so the total
            // shows "Rp. 0".
            val quantity = serialsNumbers?.size?: 1
            size.text = quantity.toString()
            val totalPaymentView = binding.tvTotalPayment
            // Example: price "15000" with 3 serial numbers gives 45000, shown as "Rp. 45000".
            val totalPayment = productsResponse?.price?.toIntOrNull()?.let { it * quantity }
            totalPaymentView.text = totalPayment?.let { "Rp. $it" } ?: ""

            val buttonPayment = binding.btnPay
            buttonPayment.attachLifecycle(viewLifecycleOwner)
            buttonPayment.setOnClickListener {
                val bundle = Bundle().apply {
                    putParcelable("product_response_key", productsResponse)
                    // The keys match the ones read above, so the PIN sheet can read its arguments
                    // the same way; a null balance is sent as 0.0.
                    putDouble("balance_currently_key", balance ?: 0.0)
                    putParcelableArrayList("serials_number_key", serialsNumbers)
                }
                val formPinFragment = VoucherInjectFormPinFragment().apply {
                    arguments = bundle
                }
                // This uses parentFragmentManager, so the PIN sheet is a sibling of this sheet,
                // not its child.
                formPinFragment.show(parentFragmentManager, "form pin fragment")

            }
        }
        (activity as VoucherInjectCheckoutActivity).viewModel.transactionResult.observe(viewLifecycleOwner){
            // Only success and error dismiss this sheet.
            it.collectResult(
                onSuccess = {
                    dismiss()
                },
                onError = {
                    dismiss()
                },
                onLoading = {

                })
        }
        // The PIN sheet is closed and the server's message shown (ResultObserver2 14).
        (activity as VoucherInjectCheckoutActivity).viewModel.transactionResult.observe(viewLifecycleOwner, app.listeners.ResultObserver2(14, this))
    }


}
