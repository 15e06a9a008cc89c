/*
 * Shows one product and its customer number in a bottom-sheet-styled dialog before purchase, and
 * passes the purchase to the host activity. The product and the customer number come in through
 * the constructor. onViewCreated reads the stored email and JWT from the host NormeFenActivity,
 * fills the views from the product, and wires two buttons: one closes the dialog, and the other
 * asks the activity to create the transaction.
 */
package com.welretix.ui.products.pln.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.welretix.R
import com.welretix.databinding.FragmentDetailNormeFenBinding
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.checkout.CheckoutViewModel
import com.welretix.ui.products.pln.NormeFenActivity
import com.welretix.utils.ProgressButtonHelper

import extensions.formatRupiahInteger
import extensions.removeEmailDomain
import extensions.toTitleCase

class DetailNormeFenFragment(@JvmField val response: ProductsResponse, @JvmField val destinationOrigin: String) :
    Hilt_DetailNormeFenFragment() {
    /**
     * Scoped to this fragment, so each dialog instance gets its own view model.
     */
    private val viewModel: CheckoutViewModel by viewModels()

    /** The view model under a public name, for the click handler that checks the balance. */
    val checkoutViewModel: CheckoutViewModel
        get() = viewModel
    /**
     * Non-null only between onCreateView and onDestroyView, so the binding!! calls are valid only
     * inside that window.
     */
    private var binding: FragmentDetailNormeFenBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.customBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailNormeFenBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both casts assume the host activity is NormeFenActivity; any other host throws
        // ClassCastException here.
        val email = (activity as NormeFenActivity).getSharedPrefDataSource().getValue()
        val jwt = (activity as NormeFenActivity).getSharedPrefDataSource().getJwt()
        binding!!.apply {
            // Load product image
            if (response.imgUrl.isNotEmpty())
                Glide.with(requireContext())
                    .load(response.imgUrl)
                    .fallback(R.drawable.icon_pln)
                    .into(ivProductProvider)

            // Set up UI elements
            tvNumberCustomer.text = destinationOrigin
            tvDscProduct.text = response.description.toTitleCase()
            // A null or empty price becomes "0" before toInt, which throws NumberFormatException
            // on non-numeric text.
            tvPriceProduct.text = response.price.orEmpty().ifEmpty { "0" }.toInt().formatRupiahInteger()
            // Example: an adminCost of null or "" parses to 0, so the free string is shown instead
            // of an amount.
            tvAdminCost.text = if (response.adminCost.orEmpty().ifEmpty { "0" }.toInt() == 0) getString(R.string.free) else response.adminCost.orEmpty().ifEmpty { "0" }.toInt().formatRupiahInteger()
            // Example: price "20000" plus adminCost "2500" gives 22500, formatted once as the
            // total.
            val pricing = (response.price.orEmpty().ifEmpty { "0" }.toInt() + response.adminCost.orEmpty().ifEmpty { "0" }.toInt()).formatRupiahInteger()
            tvTotalPayment.text = pricing
            ProgressButtonHelper.attachLifecycle(btnBuy, viewLifecycleOwner)
            btnCheckId.setOnClickListener {
                this@DetailNormeFenFragment.dismiss()
            }
            // The email and JWT were captured when the view was created, so this click sends those
            // values even if the stored ones change later.
            btnBuy.setOnClickListener {
                (requireActivity() as NormeFenActivity).createTransactionData(
                    emailAddress = requireActivity().removeEmailDomain(email),
                    idPelanggan = destinationOrigin,
                    productCode = response.id.toString(), jwt, false
                )
            }
        }
    }
}
