/*
 * Shows the details of one chosen product and works out the code its check button runs with.
 * onCreateView inflates the layout, confirms that every required view is present and wraps some of
 * them in a PriceBinding. onViewCreated reads the destination, nominal and product from the
 * arguments, fills the binding's text and image views, and then derives isShopee and checkCode
 * from the product's providerCode. The public @JvmField fields hold these results. The button's
 * ActionClickListener receives the fragment itself, so it can reach them.
 */
package com.welretix.ui.products.garvorix

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welretix.R
import com.welretix.model.response.ProductsResponse
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.PriceBinding
import app.receipt.ReceiptUtils

@AndroidEntryPoint
class GarvoRixDetailFragment : Hilt_GarvoRixDetailFragment() {
    /**
     * Set only in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment has a view.
     */
    private var binding: PriceBinding? = null

    /**
     * Filled from the "dest_key", "nominal_key" and "product_key" arguments each time
     * onViewCreated runs.
     */
    @JvmField var destKey: String? = null
    @JvmField var nominal: String? = null
    @JvmField var product: ProductsResponse? = null

    /**
     * The check prefix: "TAG" for the SHOPEE provider and "CEK" for every other provider.
     */
    private var checkMode: String? = null
    @JvmField var isShopee: Boolean? = null
    private var isGopayCustomer: Boolean? = null
    private var isGopayDriver: Boolean? = null
    /**
     * For example, providerCode "SHOPEE" gives "TAGSHOPEE", "PLN" gives "CEKPLN", "GOPAY_DRIVER"
     * gives "CEKGOPAYDRIVE" and "GOPAY_CUSTOMER" gives "CEKGOPAY".
     */
    @JvmField var checkCode: String? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists, so the style is already set when the dialog is created.
        setStyle(STYLE_NORMAL, R.style.customBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root of this layout must be a ConstraintLayout, because the binding below casts it
        // and a different root throws ClassCastException.
        val view = inflater.inflate(R.layout.fragment_nominal_free_detail, container, false)

        // viewId is updated before each lookup, so if a view is missing the exception below names
        // that exact id. For example, if tvAdminCost is absent, the message ends with
        // tvAdminCost's resource name.
        var viewId = com.welretix.R.id.btn_check_id
        val btnGarvoRixCheck = view.findViewById<AppCompatButton>(viewId)
        if (btnGarvoRixCheck != null) {
            viewId = com.welretix.R.id.ivProductProvider
            val ivProductProvider = view.findViewById<ImageView>(viewId)
            if (ivProductProvider != null) {
                viewId = com.welretix.R.id.layoutProvider
                val layoutProvider = view.findViewById<LinearLayout>(viewId)
                if (layoutProvider != null) {
                    viewId = com.welretix.R.id.lineClose
                    val lineClose = view.findViewById<View>(viewId)
                    if (lineClose != null) {
                        viewId = com.welretix.R.id.tvAdminCost
                        val tvAdminCost = view.findViewById<TextView>(viewId)
                        if (tvAdminCost != null) {
                            viewId = com.welretix.R.id.tvDscProduct
                            val tvDscProduct = view.findViewById<TextView>(viewId)
                            if (tvDscProduct != null) {
                                viewId = com.welretix.R.id.tvNumberCustomer
                                val tvNumberCustomer = view.findViewById<TextView>(viewId)
                                if (tvNumberCustomer != null) {
                                    viewId = com.welretix.R.id.tvPriceProduct
                                    val tvPriceProduct = view.findViewById<TextView>(viewId)
                                    if (tvPriceProduct != null) {
                                        viewId = com.welretix.R.id.tvTotalPayment
                                        val tvTotalPayment = view.findViewById<TextView>(viewId)
                                        if (tvTotalPayment != null) {
                                            viewId = com.welretix.R.id.txtAdminCost
                                            val txtAdminCost =
                                                view.findViewById<TextView>(viewId)
                                            if (txtAdminCost != null) {
                                                viewId =
                                                    com.welretix.R.id.txtDetailPayment
                                                val txtDetailPayment =
                                                    view.findViewById<TextView>(viewId)
                                                if (txtDetailPayment != null) {
                                                    viewId =
                                                        com.welretix.R.id.txtNumberCustomer
                                                    val txtNumberCustomer =
                                                        view.findViewById<TextView>(viewId)
                                                    if (txtNumberCustomer != null) {
                                                        viewId =
                                                            com.welretix.R.id.txtTotalPayment
                                                        val txtTotalPayment =
                                                            view.findViewById<TextView>(viewId)
                                                        if (txtTotalPayment != null) {
                                                            viewId =
                                                                com.welretix.R.id.wrapper_id
                                                            val wrapperId =
                                                                view.findViewById<LinearLayout>(viewId)
                                                            if (wrapperId != null) {
                                                                // This is reached only when all thirteen lookups
                                                                // succeed. lineClose, txtAdminCost,
                                                                // txtDetailPayment, txtTotalPayment and wrapperId
                                                                // are not passed in, but each of them is still
                                                                // required.
                                                                binding = PriceBinding(
                                                                    view as ConstraintLayout,
                                                                    btnGarvoRixCheck,
                                                                    ivProductProvider,
                                                                    layoutProvider,
                                                                    tvAdminCost,
                                                                    tvDscProduct,
                                                                    tvNumberCustomer,
                                                                    tvPriceProduct,
                                                                    tvTotalPayment,
                                                                    txtNumberCustomer,
                                                                    1
                                                                )
                                                                return view
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id of the failed lookup into its "package:type/name"
        // text for the message.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    viewId
                )
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references when the view is torn down, while the fragment instance may
        // live on.
        binding = null
    }

    /**
     * Fills the views from the arguments and computes isShopee and checkCode, then wires the
     * button.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws ClassCastException unless the host activity is GarvoRixActivity.
        val uuid = (activity as GarvoRixActivity).sharedPrefDataSource.getUuid()
        val accessToken =
            (activity as GarvoRixActivity).sharedPrefDataSource.getAccessToken()

        // The arguments are read again on every view creation, so the fields always match the
        // current arguments.
        destKey = arguments?.getString("dest_key")
        nominal = arguments?.getString("nominal_key")
        product = arguments?.getParcelable("product_key")

        // If the binding is null, nothing is filled and no click listener is set.
        with(binding) {
            if (this == null)
                return

            // The !! requires both product and its imgUrl to be non-null; otherwise this throws.
            // An empty URL skips the load and leaves the image as it is.
            if (product?.imgUrl!!.isNotEmpty()) {
                Glide
                    .with(requireContext())
                    .load(product?.imgUrl)
                    .placeholder(R.drawable.icon_pln)
                    .into(image)
            }

            price.text = destKey

            subtitle.text =
                ReceiptUtils.toTitleCase(product?.description ?: "")

            // toInt throws NumberFormatException for a nominal such as "10k". A null nominal is
            // passed on as null.
            detail.text =
                ReceiptUtils.formatRupiahInteger(nominal?.toInt())

            title.text = product?.providerCode

            badge.text = ReceiptUtils.formatRupiahInteger(nominal?.toInt())

            // A null product makes the safe call yield null, and null.equals("SHOPEE") is false,
            // so the provider falls back to "CEK".
            isShopee = product?.providerCode.equals("SHOPEE")
            if (isShopee == true) {
                checkMode = "TAG"
            } else {
                checkMode = "CEK"
            }

            isGopayCustomer =
                product?.providerCode.equals("GOPAY_CUSTOMER")
            isGopayDriver = product?.providerCode.equals("GOPAY_DRIVER")

            // When the provider is neither GoPay code, checkCode is the prefix joined to the
            // provider code. Otherwise the driver code is checked first, so GOPAY_DRIVER never
            // gets the customer code.
            checkCode = if (isGopayCustomer == false && isGopayDriver == false) {
                checkMode.plus(product?.providerCode)
            } else {
                if (isGopayDriver == true) {
                    "CEKGOPAYDRIVE"
                } else {
                    "CEKGOPAY"
                }
            }

            // Passes the fragment itself with the code 3, so the listener can reach the public
            // fields set above.
            button.setOnClickListener(app.ui.clicks.ActionClickListener(3, this@GarvoRixDetailFragment))
        }
    }
}
