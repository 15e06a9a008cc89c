package com.welretix.ui.products.provy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.addressbook.databinding.ShimmerListBinding
import app.cart.handlers.ResultObserver
import app.online.adapters.ProductListAdapter
import app.res.LayoutIds
import app.res.ViewIds
import app.response.MainResponse
import app.session.SessionManager
import app.spinner.SpinnerSelectionHandler
import app.ui.common.GridSpacingItemDecoration
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.response.ProductResultResponse
import com.welretix.model.response.ProductsResponse
import com.welretix.ui.checkout.PaymentFragment
import com.welretix.utils.Status
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import javax.inject.Inject

/**
 * What ProvyActivity's four product tabs (PulsaProviderFragment, DataPackageProviderFragment,
 * TelefonProviderFragment, SmsProviderFragment) share, under their injected bases: the hand-bound
 * spinner, list and shimmer, the session, the operator spinner and the product list whose rows
 * open the payment sheet. Each tab gives its layout, its ResultObserver / SpinnerSelectionHandler
 * case, its product stream and the payment sheet's tag, and keeps the number and the flags those
 * handlers read under its own field names.
 */
abstract class ProviderTabFragment : Fragment() {

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    var binding: ShimmerListBinding? = null

    @JvmField
    var userToken: String? = null

    @JvmField
    var userPhone: String? = null

    @JvmField
    val oprNames = ArrayList<String>()

    lateinit var oprAdapter: ArrayAdapter<String>

    @JvmField
    val viewModelLazy: Lazy<ProvyViewModel> = viewModels()

    /** The tab's layout. */
    protected abstract val layoutId: Int

    /** The tab's case in ResultObserver and SpinnerSelectionHandler. */
    protected abstract val handlerKind: Int

    /** The tag the payment sheet is shown under. */
    protected abstract val paymentTag: String

    /** The number typed in the activity, as the tab keeps it. */
    protected abstract val destination: String

    /** The view model's stream of this tab's products. */
    protected abstract fun products(viewModel: ProvyViewModel): LiveData<Any?>

    /** Clears the tab's "request under way" flag once a reply is in. */
    protected abstract fun requestDone()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(layoutId, container, false)

        // Binds the child views by hand; a missing one fails with its resource name.
        var id = ViewIds.opr_list_spinner
        val spinner = ViewBindings.findChildViewById<Spinner>(view, id)
        if (spinner != null) {
            id = ViewIds.rv_data
            val list = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (list != null) {
                id = ViewIds.rv_data_shimmer
                val shimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                if (shimmer != null) {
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
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        userPhone = sharedPrefDataSource.getUuid()
        userToken = sharedPrefDataSource.getAccessToken()

        binding?.let { binding ->
            binding.list.layoutManager = LinearLayoutManager(context)
            binding.list.addItemDecoration(GridSpacingItemDecoration(24, false, 6))

            (requireActivity() as ProvyActivity).viewModel.productData.observe(
                viewLifecycleOwner,
                ResultObserver(this, handlerKind, binding),
            )

            binding.spinner.onItemSelectedListener = SpinnerSelectionHandler(this, handlerKind, binding)
        }

        products(viewModelLazy.value).observe(viewLifecycleOwner) { showProducts(it as MainResponse) }
    }

    /** Shimmer while loading; the list and the spinner on success; a dialog on error. */
    fun showProducts(result: MainResponse) {
        val binding = binding ?: return
        when (result.status) {
            Status.SUCCESS -> {
                requestDone()
                binding.loadingShimmer.stopShimmer()
                binding.loadingShimmer.visibility = View.GONE
                binding.spinner.visibility = View.VISIBLE
                bindToView((result.data as? ProductResultResponse)?.data ?: emptyList())
            }
            Status.ERROR -> {
                requestDone()
                binding.loadingShimmer.stopShimmer()
                binding.loadingShimmer.visibility = View.GONE
                val dialog = CustomDialogFragment(result.message, NotifType.NOTIF_ERROR)
                dialog.show(childFragmentManager, dialog.tag)
            }
            else -> {
                binding.list.visibility = View.GONE
                binding.loadingShimmer.visibility = View.VISIBLE
                binding.loadingShimmer.startShimmer()
            }
        }
    }

    fun bindToView(list: List<ProductsResponse>) {
        // The operator spinner is filled once per number, from the distinct operator names.
        if (oprNames.size == 1) {
            for (element in list.distinctBy { it.oprName }) {
                oprNames.add(element.oprName ?: "")
            }
            oprAdapter = ArrayAdapter(requireContext(), LayoutIds.item_spinner_small_selected, oprNames)
            oprAdapter.setDropDownViewResource(LayoutIds.item_spinner_small)
            binding?.spinner?.adapter = oprAdapter
        }

        // The operator's icon: imgUrl2, or imgUrl when that is empty.
        list.getOrNull(0)?.let {
            val icon = it.imgUrl2
            (activity as ProvyActivity).loadProviderIcon(if (icon.isNullOrEmpty()) it.imgUrl else icon)
        }

        binding?.list?.visibility = View.VISIBLE
        // The click handler reads the number when tapped, not when the adapter is built.
        binding?.list?.adapter = ProductListAdapter(
            list,
            { product: ProductsResponse ->
                PaymentFragment(product, destination, -1).show(childFragmentManager, paymentTag)
            },
            1,
        )
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
