/*
 * Shows a list of data packages with a spinner of operator names, inside a host that must be a
 * DataPackageActivity. onCreateView binds the views by hand, and onViewCreated then wires the list
 * and spinner and subscribes to the host's and this fragment's view-model data. Product lists from
 * pulsaProducts reach setProducts, which goes through showPackages to fill the spinner, set the
 * operator icon and rebuild the list adapter. binding is shared by every step and is null once the
 * view is destroyed, so later callbacks skip their view work.
 */
package com.welretix.ui.products.datapackage

import app.online.adapters.ProductListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.handlers.ResultObserver
import app.checkout.ui.ObserverDispatcher
import app.spinner.SpinnerSelectionHandler
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.R
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.checkout.PaymentFragment
import com.welretix.ui.products.provy.ProvyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.ShimmerListBinding
import app.session.SessionManager
import app.ui.common.GridSpacingItemDecoration
import javax.inject.Inject

@AndroidEntryPoint
class DataPackageAllFragment : Hilt_DataPackageAllFragment() {

    var binding: ShimmerListBinding? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    @JvmField
    var userPhone: String? = null
    @JvmField
    var userToken: String? = null

    private lateinit var oprAdapter: ArrayAdapter<String>

    @JvmField
    var selectedPosition = 0
    var hasSelection: Boolean = false
    val viewModel: ProvyViewModel by viewModels()
    @JvmField
    var phoneNumber = ""
    val oprNames = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_data_package_all, container, false)
        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.opr_list_spinner
        val id = view.findViewById<Spinner>(missingId)
        if (id != null) {
            missingId = R.id.rv_data
            val id1 = view.findViewById<RecyclerView>(missingId)
            if (id1 != null) {
                missingId = R.id.rv_data_shimmer
                val id2 = view.findViewById<ShimmerFrameLayout>(missingId)
                if (id2 != null) {
                    // The cast means the inflated layout's root must be a ConstraintLayout, or
                    // this throws ClassCastException.
                    binding =
                        ShimmerListBinding(view as ConstraintLayout, id, id1, id2, 0)
                    return binding!!.root
                }
            }
        }

        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding here lets observers that fire after the view is gone fall through the
        // binding?. guards.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Session values are read before any observer is attached, so they are set before data
        // arrives.
        userPhone = sharedPrefDataSource.uuid
        userToken = sharedPrefDataSource.accessToken

        binding?.let {
            val linearLayoutManager =
                LinearLayoutManager(context)
            it.list.layoutManager = linearLayoutManager
            it.list.addItemDecoration(
                GridSpacingItemDecoration(24, false, 6)
            )

            (activity as DataPackageActivity)
                .provyViewModel
                .productData
                .observe(viewLifecycleOwner, ResultObserver(this, 2, it))

            it.spinner.onItemSelectedListener = SpinnerSelectionHandler(this, 1, it)
        }

        viewModel
            .pulsaProducts
            .observe(viewLifecycleOwner, ObserverDispatcher(19, this))
    }

    /** The products ObserverDispatcher(19) hands over from pulsaProducts. */
    fun setProducts(products: List<ProductsResponse>) {
        showPackages(products)
    }

    private fun showPackages(response: List<ProductsResponse>) {
        // The spinner is filled only while oprNames holds exactly one entry. Filling it adds
        // names, so later calls skip this block.
        if (oprNames.size == 1) {
            val seenOprNames = HashSet<String>()
            // HashSet.add returns false for a repeat, so only the first product per oprName is
            // kept, in order. For example, oprNames A, B, A gives A, B.
            val filteredList = response.filter { seenOprNames.add(it.oprName) }

            filteredList.forEach { oprNames.add(it.oprName) }
            oprAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner_small_selected, oprNames)
            oprAdapter.setDropDownViewResource(R.layout.item_spinner_small)
            binding?.spinner?.adapter = oprAdapter
        }

        // An empty list makes getOrNull return null, so no icon is loaded. Otherwise the first
        // product's imgUrl2 is used, or imgUrl when imgUrl2 is empty.
        response.getOrNull(DEFAULT_INDEX)?.let { operator ->
            (activity as DataPackageActivity).loadProviderIcon(
                operator.imgUrl2.ifEmpty { operator.imgUrl }
            )
        }

        binding?.list?.visibility = RecyclerView.VISIBLE
        // A new adapter is built on each call. A click opens PaymentFragment with the current
        // phoneNumber, which is empty unless set elsewhere.
        binding?.list?.adapter = ProductListAdapter(
            response,
            { paketData: ProductsResponse ->
                PaymentFragment(
                    paketData,
                    phoneNumber,
                    -1
                ).show(childFragmentManager, "TOPUP DATA")
            },
            1
        )

    }

    companion object {

        /**
         * Index of the product whose image sets the provider icon.
         */
        const val DEFAULT_INDEX = 0
    }
}
