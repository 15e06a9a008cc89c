/*
 * Shows monthly data-package products in a list with an operator spinner, hosted inside
 * DataPackageActivity. onViewCreated copies the session's uuid and token into fields, then
 * observes the activity view model's productData and this fragment's own pulsaProducts, handing
 * each observer this fragment. bindToView may fill the spinner, asks the activity to load a
 * provider logo from the first product, and installs the list adapter. Tapping a product opens a
 * PaymentFragment for targetNumber. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.welretix.ui.products.datapackage

import app.online.adapters.ProductListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welretix.R
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.checkout.PaymentFragment
import com.welretix.ui.products.provy.ProvyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.ShimmerListBinding
import app.ui.common.GridSpacingItemDecoration
import app.checkout.ui.ObserverDispatcher
import javax.inject.Inject
import app.cart.handlers.ResultObserver
import app.session.SessionManager
import app.spinner.SpinnerSelectionHandler

@AndroidEntryPoint
class DataPackageMonthlyFragment : Hilt_DataPackageMonthlyFragment() {

    private var _binding: ShimmerListBinding? = null
    private lateinit var oprAdapter:ArrayAdapter<String>
    private val getProvyViewModelLazy: ProvyViewModel by viewModels()
    @JvmField
    var targetNumber:String = ""

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, so code that may run
     * then should use _binding instead.
     */
    val binding get() = _binding!!
    val oprNames: ArrayList<String> = arrayListOf()

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    // Read by the observers and the spinner handler
    @JvmField
    var userPhone: String?=null
    @JvmField
    var userToken: String?=null

    var hasLoaded  = false

    /** The view model, as the number observer reaches it. */
    @JvmField
    val provyViewModelLazy: Lazy<ProvyViewModel> = lazy { getProvyViewModelLazy }
    @JvmField
    var spinnerPosition = DEFAULT_INDEX
    companion object { const val DEFAULT_INDEX = 0 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ShimmerListBinding.bind(inflater.inflate(R.layout.fragment_data_package_monthly, container, false))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        userPhone = sharedPrefDataSource.uuid
        userToken = sharedPrefDataSource.accessToken

        _binding?.let {
            it.list.layoutManager = LinearLayoutManager(context)
            it.list.addItemDecoration(GridSpacingItemDecoration(24, false, 6))

            // The host must be DataPackageActivity, or this cast throws ClassCastException.
            val snap = (activity as DataPackageActivity).provyViewModel
            snap.productData.observe(viewLifecycleOwner, ResultObserver(this, 4, it))

            it.spinner.onItemSelectedListener =
                SpinnerSelectionHandler(this, 3, it)
        }

        getProvyViewModelLazy.pulsaProducts.observe(viewLifecycleOwner, ObserverDispatcher(21, this))
    }

    fun bindToView(list: List<ProductsResponse>){
        // Names are added only when oprNames holds exactly one entry, keeping the first occurrence
        // of each oprName in list order. For example, products named A, A, B turn one entry into
        // three, so later calls leave the spinner as it is.
        if (oprNames.size == 1){
            list
                .distinctBy { it.oprName }
                .forEach { product ->
                oprNames.add(product.oprName)
            }
            oprAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner_small_selected, oprNames)
            oprAdapter .setDropDownViewResource(R.layout.item_spinner_small)
            _binding?.spinner?.adapter = oprAdapter
        }

        // LOADING LOGO FROM FIRST ITEM IN THE DATA LIST
        val firstItem = list.getOrNull(0)
        firstItem?.let {
            // Uses imgUrl when imgUrl2 is empty, and an empty product list loads no logo.
            val logoItem = it.imgUrl2.ifEmpty { it.imgUrl }
            (activity as DataPackageActivity).loadProviderIcon(logoItem)
        }

        _binding?.list?.visibility = View.VISIBLE
        // targetNumber is read when an item is tapped, not when the adapter is built, so later
        // changes to it still apply.
        _binding?.list?.adapter = ProductListAdapter(list, { paketData: ProductsResponse ->
            PaymentFragment(
                paketData, this@DataPackageMonthlyFragment.targetNumber, -1
            ).show(childFragmentManager, "TOPUP DATA")
        },  1)
    }

}
