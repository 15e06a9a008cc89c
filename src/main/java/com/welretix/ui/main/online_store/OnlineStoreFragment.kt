/*
 * Shows the online store's products in a two-column staggered grid fed by paged data from
 * OnlineStoreViewModel, and switches that grid between the store's own products, a text search and
 * a category filter. onViewCreated reads the access token, phone number and store id from the host
 * MainActivity's shared preferences. Without a token or phone number it clears the task and opens
 * LoginActivity instead of building the screen. Each way of choosing products launches a collector
 * on productsPaging with a different type string, and every collector submits to the one
 * pagingAdapter, so whichever emits last decides what the grid shows. Cart count and profile data
 * are handed to OnlineStoreObserver instances.
 */
package com.welretix.ui.main.online_store

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welretix.MainActivity
import com.welretix.R
import com.welretix.databinding.FragmentOnlineStoreBinding
import com.welretix.model.request.ProfileRequest
import com.welretix.model.response.DataCategory
import com.welretix.ui.auth.LoginActivity
import com.welretix.utils.helper.CustomDialogFragment
import android.support.v4.media.MediaUtils
import com.welretix.utils.helper.NotifType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.onlinestore.binding.OnlineStoreListener
import app.onlinestore.binding.OnlineStoreObserver
import app.onlinestore.binding.ProductStorePagingAdapter
import app.onlinestore.binding.StoreBaseHolder

@AndroidEntryPoint
class OnlineStoreFragment : Hilt_OnlineStoreFragment(), OnlineStoreListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView and is null otherwise, so
     * the !! uses below depend on running while the view exists.
     */
    @JvmField var binding: FragmentOnlineStoreBinding? = null
    val viewModel: OnlineStoreViewModel by viewModels()
    /**
     * Created only on the logged-in path of onViewCreated, which is why every collector checks
     * isInitialized before submitting.
     */
    private lateinit var pagingAdapter: ProductStorePagingAdapter
    var accessToken: String? = null
    var userPhone: String? = null
    /**
     * Optional; when it is null the cart item count is never observed.
     */
    private var storeId: String? = null

    // The category grid's adapter, installed when the search field gains focus.
    @JvmField var categoryAdapter: CategoryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOnlineStoreBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding on to the destroyed view
        // hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The casts assume the host activity is MainActivity; any other host throws
        // ClassCastException here.
        this.accessToken = (activity as MainActivity).sharedPrefDataSource.getAccessToken()
        this.userPhone = (activity as MainActivity).sharedPrefDataSource.getPhoneNumber()
        this.storeId = (activity as MainActivity).sharedPrefDataSource.getStoreId()

        // Both values are required because every productsPaging call and the profile request pass
        // them with !!.
        if (accessToken != null && userPhone != null) {
            val fragmentManager = requireActivity().supportFragmentManager
            val fragment = CustomDialogFragment(
                "Coming Soon, Produk ini sedang dalam tahap pengembangan",
                NotifType.NOTIF_COMING_SOON
            )
            // The notice is shown each time the view is created on this path, before the grid is
            // set up.
            fragment.show(fragmentManager, fragment.tag)
            pagingAdapter = ProductStorePagingAdapter(this@OnlineStoreFragment)

            val recyclerView = this.binding!!.rvProductOnlineStore
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // The returned adapter wraps pagingAdapter with a header for prepend and a footer for
            // append load states, so it, not pagingAdapter, is the one set on the RecyclerView.
            val adapter = pagingAdapter.withLoadStateHeaderAndFooter(StoreBaseHolder(), StoreBaseHolder())
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter

            storeId?.let {
                viewModel.repository.getCartItemCount(it).asLiveData()
                    .observe(viewLifecycleOwner, OnlineStoreObserver(this, 2))
            }

            // The request is sent before dataProfile is observed below; as a LiveData it hands its
            // latest value to the observer once it is attached and active.
            viewModel.profile(
                ProfileRequest(userPhone!!),
                accessToken!!
            )

            viewModel.dataProfile.observe(viewLifecycleOwner, OnlineStoreObserver(this, 1))

            // The first listing uses type "product_store"; collectLatest drops work on an older
            // PagingData as soon as a newer one arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.productsPaging(
                    phone = userPhone!!,
                    accessToken = accessToken!!,
                    type = "product_store"
                ).collectLatest {
                    if (::pagingAdapter.isInitialized) pagingAdapter.submitData(it)
                }
            }

            with(this.binding!!) {
                imageLogo.setOnClickListener {
                    val dialog = CustomDialogFragment(
                        "Coming Soon, Produk ini sedang dalam tahap pengembangan",
                        NotifType.NOTIF_COMING_SOON
                    )
                    dialog.show(requireActivity().supportFragmentManager, dialog.tag)
                }

                // Only the refresh state is handled: Loading shows the shimmer and makes the list
                // INVISIBLE, keeping its space; NotLoading reverses this. An Error refresh matches
                // the else branch and changes nothing, so the views stay as they were last set.
                pagingAdapter.addLoadStateListener { loadState ->
                    when (loadState.refresh) {
                        is LoadState.Loading -> {
                            layoutShimmer.visibility = View.VISIBLE
                            layoutShimmer.startShimmer()
                            rvProductOnlineStore.visibility = View.INVISIBLE
                        }
                        is LoadState.NotLoading -> {
                            layoutShimmer.visibility = View.GONE
                            layoutShimmer.stopShimmer()
                            rvProductOnlineStore.visibility = View.VISIBLE
                        }
                        else -> Unit
                    }
                }

                edtNameProduct.onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        // The category grid shows while the field has focus (FocusChangeListener 0).
                        FocusChangeListener(this@OnlineStoreFragment, 0, this).onFocusChange(edtNameProduct, hasFocus)
                        // The search runs only when focus leaves the field with non-empty trimmed
                        // text; for example "  shoes " becomes "shoes" and titles the result,
                        // while blank text leaves the current list and the category grid
                        // untouched.
                        if (!hasFocus) {
                            val input = MediaUtils.getTrimmedText(edtNameProduct)
                            if (input.isNotEmpty()) {
                                viewLifecycleOwner.lifecycleScope.launch {
                                    viewModel.productsPaging(
                                        phone = userPhone!!,
                                        accessToken = accessToken!!,
                                        type = "search_product",
                                        search = input
                                    ).collectLatest {
                                        if (::pagingAdapter.isInitialized) pagingAdapter.submitData(it)
                                    }
                                }
                                tvResultSearch.text =
                                    getString(R.string.format_result_search, input)
                                layoutCategory.visibility = View.GONE
                            }
                        }
                    }

                // Unlike the focus path, the button searches even when the trimmed text is empty.
                btnSearch.setOnClickListener {
                    val input = MediaUtils.getTrimmedText(edtNameProduct)
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.productsPaging(
                            phone = userPhone!!,
                            accessToken = accessToken!!,
                            type = "search_product",
                            search = input
                        ).collectLatest {
                            if (::pagingAdapter.isInitialized) pagingAdapter.submitData(it)
                        }
                    }
                    tvResultSearch.text = getString(R.string.format_result_search, input)
                    layoutCategory.visibility = View.GONE
                }
            }
        } else {
            // finishAffinity closes this activity and the ones below it in the same task before
            // the login screen starts.
            activity?.finishAffinity()
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }

    // Reloads the product list for the chosen category.
    fun observeProductByCategory(category: DataCategory) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Sends the category's name with type "product_by_category"; the !! on phone and token
            // mean this must only be called once onViewCreated has passed its login check.
            viewModel.productsPaging(
                phone = userPhone!!,
                accessToken = accessToken!!,
                type = "product_by_category",
                category = category.categoryName
            ).collectLatest {
                if (::pagingAdapter.isInitialized) pagingAdapter.submitData(it)
            }
        }
    }

    companion object {
        /**
         * The search button's action for [fragment]: loads the products matching the trimmed text
         * of the name field (even when it is empty), titles the result with it and hides the
         * category list.
         */
        @JvmStatic
        fun showSearchResult(binding: FragmentOnlineStoreBinding, fragment: OnlineStoreFragment) {
            with(fragment) {
                val input = MediaUtils.getTrimmedText(binding.edtNameProduct)
                // This collector is tied to the fragment's own lifecycleScope rather than
                // viewLifecycleOwner, so it keeps running after the view is destroyed and stops
                // only when the fragment is destroyed.
                lifecycleScope.launch {
                    viewModel.productsPaging(
                        phone = userPhone!!,
                        accessToken = accessToken!!,
                        type = "search_product",
                        search = input
                    ).collectLatest {
                        if (::pagingAdapter.isInitialized) pagingAdapter.submitData(it)
                    }
                }
                binding.tvResultSearch.text = getString(R.string.format_result_search, input)
                binding.layoutCategory.visibility = View.GONE
            }
        }
    }
}
