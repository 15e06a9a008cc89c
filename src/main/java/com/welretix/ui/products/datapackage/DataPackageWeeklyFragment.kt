/*
 * Shows data-package products in a list under an operator spinner. onCreateView binds the views by
 * hand, onViewCreated wires the list, the spinner listener and observers on the host activity and
 * ProvyViewModel, and bindToView fills the spinner, the provider icon and the list adapter from a
 * product list. The binding exists only between onCreateView and onDestroyView, so later work
 * reaches it through safe calls. The host activity must be DataPackageActivity, or the casts throw
 * ClassCastException.
 */
package com.welretix.ui.products.datapackage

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
import androidx.viewbinding.ViewBindings
import app.addressbook.databinding.ShimmerListBinding
import app.cart.handlers.ResultObserver
import app.checkout.ui.ObserverDispatcher
import app.online.adapters.ProductListAdapter
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager
import app.spinner.SpinnerSelectionHandler
import app.ui.common.GridSpacingItemDecoration
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.checkout.PaymentFragment
import com.welretix.ui.products.provy.ProvyViewModel
import javax.inject.Inject

class DataPackageWeeklyFragment :
    Hilt_DataPackageWeeklyFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; null outside that window.
     */
    var binding: ShimmerListBinding? = null
    @Inject
    lateinit var sharedPrefDataSource : SessionManager
    @JvmField
    var userToken: String? = null
    @JvmField
    var userPhone: String? = null
    lateinit var oprAdapter : ArrayAdapter<String>
    /**
     * Passed to every PaymentFragment opened from the list; starts empty.
     */
    @JvmField
    var customerNumber: String = ""
    val oprNames = ArrayList<String>()

    @JvmField
    var selectedPosition: Int = DEFAULT_POSITION
    var hasLoaded: Boolean = false

    val viewModel: ProvyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.fragment_data_package_weekly, container, false)

        // Binds the child views by hand; a missing one fails with its resource name.
        var id = ViewIds.opr_list_spinner
        // id is reassigned before each lookup, so the exception below names the first view that
        // was not found.
        val spinner = ViewBindings.findChildViewById<Spinner>(view, id)
        if (spinner != null) {
            id = ViewIds.rv_data
            val list = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (list != null) {
                id = ViewIds.rv_data_shimmer
                val shimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                if (shimmer != null) {
                    // The root view must be a ConstraintLayout, or this cast throws.
                    val binding = ShimmerListBinding(view as ConstraintLayout, spinner, list, shimmer, 4)
                    this.binding = binding

                    return binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view hierarchy so the fragment does not keep it alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        userPhone = sharedPrefDataSource.uuid
        userToken = sharedPrefDataSource.accessToken

        // If the binding is already null, the list, spinner and activity observer are all skipped,
        // but the view-model observer below is still registered.
        binding?.let { binding ->
            val layoutManager = LinearLayoutManager(context)
            with(binding.list) {
                this.layoutManager = layoutManager
                addItemDecoration(GridSpacingItemDecoration(24, false, 6))
            }

            (activity as DataPackageActivity).setProviderIcon().result.observe(
                viewLifecycleOwner,
                ResultObserver(this, 5, binding),
            )

            binding.spinner.onItemSelectedListener = SpinnerSelectionHandler(this, 4, binding)
        }

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.pulsaProducts.observe(
            viewLifecycleOwner,
            ObserverDispatcher(22, this),
        )
    }

    fun bindToView(list: List<ProductsResponse>) {
        // The operator spinner is filled only once, from the distinct operator names.
        if (oprNames.size == 1) {
            // distinctBy keeps the first product for each operator name in list order; names A, B,
            // A add A then B.
            val uniqueElements = list.distinctBy { it.oprName }

            for (element in uniqueElements) {
                oprNames.add(element.oprName)
            }

            oprAdapter = ArrayAdapter(requireContext(), LayoutIds.item_spinner_small_selected, oprNames)
            oprAdapter.setDropDownViewResource(LayoutIds.item_spinner_small)
            binding?.spinner?.adapter = oprAdapter
        }

        // Uses the first product's imgUrl2, or imgUrl when that is empty; an empty list loads no
        // icon.
        list.getOrNull(0)?.let {
            (activity as DataPackageActivity).loadProviderIcon(it.imgUrl2.ifEmpty { it.imgUrl })
        }

        binding?.list?.visibility = View.VISIBLE

        // Each call installs a new adapter; a tapped product opens a PaymentFragment with that
        // product, customerNumber and -1, shown through childFragmentManager.
        binding?.list?.adapter = ProductListAdapter(
            list,
            { paketData: ProductsResponse ->
                PaymentFragment(
                    paketData,
                    customerNumber,
                    -1,
                ).show(childFragmentManager, "TOPUP DATA")
            },
            1,
        )
    }

    companion object {
        /**
         * Starting value of selectedPosition.
         */
        const val DEFAULT_POSITION = 0
    }
}
