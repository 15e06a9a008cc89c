/*
 * Shows a list of data packages and opens a payment dialog for the one the user taps. onCreateView
 * inflates the layout, and onViewCreated reads the session values, sets up the list and spinner,
 * and registers observers on the parent activity's productData and this fragment's pulsaProducts.
 * ObserverDispatcher(20) passes products to setProducts, which fills the operator spinner once,
 * updates the provider icon and replaces the list adapter. The public properties below give the
 * observers and the spinner handler access to this fragment's state.
 */
package com.welretix.ui.products.datapackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.handlers.ResultObserver
import app.checkout.ui.ObserverDispatcher
import app.spinner.SpinnerSelectionHandler
import app.addressbook.databinding.ShimmerListBinding
import app.online.adapters.ProductListAdapter
import com.welretix.R
import app.session.SessionManager
import app.ui.common.GridSpacingItemDecoration
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.checkout.PaymentFragment
import com.welretix.ui.products.provy.ProvyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DataPackageDailyFragment : Hilt_DataPackageDailyFragment(){
    /**
     * Scoped to this fragment, so it is a separate instance from the parent activity's
     * provyViewModel observed below.
     */
    private val provyViewModel: ProvyViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding?. calls do nothing while no
     * view exists.
     */
    var binding: ShimmerListBinding? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    private var uuid: String? = null
    private var accessToken: String? = null
    @JvmField
    var selectedPosition = 0
    private var selectedNumber: String = ""
    var hasSelection = false

    lateinit var oprAdapter: ArrayAdapter<String>
    /**
     * bindToView adds names only while this list holds exactly one entry, so the spinner adapter
     * is built at most once per fragment instance.
     */
    val oprNames = ArrayList<String>()
    companion object {
        private const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = ShimmerListBinding.bind(
            inflater.inflate(R.layout.fragment_data_package_daily, container, false)
        )
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // These are read before the observers and the spinner handler are registered, so they can
        // read userPhone and userToken at once.
        uuid= sharedPrefDataSource.uuid
        accessToken = sharedPrefDataSource.accessToken

        binding?.apply {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            list.apply {
                layoutManager = linearLayoutManager
                addItemDecoration(GridSpacingItemDecoration(24, false, 6))
            }

            // This cast throws if the host activity is not a DataPackageActivity.
            val parentActivity = activity as DataPackageActivity
            // Using viewLifecycleOwner ends the observation when the view is destroyed, so the
            // observer never touches a cleared binding.
            parentActivity.provyViewModel.productData.observe(viewLifecycleOwner, ResultObserver(this@DataPackageDailyFragment, 3, this))

            spinner.onItemSelectedListener = SpinnerSelectionHandler(this@DataPackageDailyFragment, 2, this)


        }
        provyViewModel.pulsaProducts.observe(viewLifecycleOwner, ObserverDispatcher(20, this))
    }

    /*
     * The names the hub observers (ResultObserver 3, ObserverDispatcher 20) and the spinner handler
     * (SpinnerSelectionHandler 2) read on this tab.
     */
    var userPhone: String?
        get() = uuid
        set(value) {
            uuid = value
        }

    var userToken: String?
        get() = accessToken
        set(value) {
            accessToken = value
        }

    var phoneNumber: String
        get() = selectedNumber
        set(value) {
            selectedNumber = value
        }

    var hasLoaded: Boolean
        get() = hasSelection
        set(value) {
            hasSelection = value
        }

    /**
     * Each read returns a new, already initialised Lazy wrapping the same view model.
     */
    val viewModelLazy: Lazy<ProvyViewModel>
        get() = lazyOf(provyViewModel)

    /** The view model as the spinner handler (SpinnerSelectionHandler 2) reaches it. */
    @JvmField
    val viewModel: Lazy<ProvyViewModel> = lazy { provyViewModel }

    /** The products ObserverDispatcher(20) hands over from pulsaProducts. */
    fun setProducts(products: List<ProductsResponse>) {
        bindToView(products)
    }

    private fun bindToView(products:List<ProductsResponse>){
        // For example, one entry plus products with operator names A, A and B adds A and B, making
        // three entries, so later calls skip this block.
        if (oprNames.size == 1) {
            oprNames += products.distinctBy { it.oprName }.map { it.oprName }

            oprAdapter = ArrayAdapter(requireActivity(), R.layout.item_spinner_small_selected, oprNames)
            oprAdapter.setDropDownViewResource(R.layout.item_spinner_small)
            binding?.spinner?.adapter = oprAdapter
        }
        // On an empty list the icon stays as it is; otherwise imgUrl2 is used and imgUrl replaces
        // it only when imgUrl2 is empty.
        products.elementAtOrNull(DEFAULT_POSITION)?.let { product ->
            val parentActivity= activity as DataPackageActivity
            parentActivity
                .loadProviderIcon(product.imgUrl2.ifEmpty { product.imgUrl })
        }

        binding?.list?.visibility = View.VISIBLE
        val dataAdapter = ProductListAdapter(products,
            { paket: ProductsResponse ->
                val payment=PaymentFragment(paket,selectedNumber,-1)
                payment.show(childFragmentManager,"TOPUP DATA")
            },
            1
        )
        // Each call replaces the adapter, so the list shows only the latest products.
        binding?.list?.adapter = dataAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so later binding?. calls cannot reach the destroyed views.
        binding = null
    }


}
