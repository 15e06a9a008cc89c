/*
 * Shows a second four-column grid menu built the same way as FavoriteMenuFragment, from
 * fragment_others_menu. It passes 1 to AnimationBinding and MenuAdapterCallback and 22 to
 * ResultObserver2. onCreateView builds the binding, and onViewCreated reads the session uuid and
 * token, attaches a HomeAdapter and requests category products. It then observes the result on the
 * view lifecycle. The binding is nulled in onDestroyView, so the view-creation steps must run
 * again before it can be used.
 */
package com.welretix.ui.main.dashboard.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.MenuAdapterCallback
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.welretix.model.request.ProfileRequest
import com.welretix.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import dashboard.HomeAdapter
import app.addressbook.databinding.AnimationBinding
import javax.inject.Inject
import app.listeners.ResultObserver2
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager

@AndroidEntryPoint
class OthersMenuFragment :
    Hilt_OthersMenuFragment() {
    companion object {
        const val defaultMenuType = 0
    }

    private val viewModel: MainViewModel by viewModels()
    lateinit var menuAdapter: HomeAdapter
    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    var binding: AnimationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.fragment_others_menu, container, false)
        // The lookups stop at the first missing view, and id always holds that view's ID when the
        // exception is built.
        var id = ViewIds.layoutLoading
        val layoutLoading = ViewBindings.findChildViewById(view, id) as LottieAnimationView?
        if (layoutLoading != null) {
            id = ViewIds.rv_menu_home
            val recycler = ViewBindings.findChildViewById(view, id) as RecyclerView?
            if (recycler != null) {
                // The inflated root is cast to ConstraintLayout, so fragment_others_menu must have
                // one as its root or this line throws ClassCastException.
                binding = AnimationBinding(view as ConstraintLayout, layoutLoading, recycler, 1)
                return binding!!.root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views while the fragment may still live on, for
        // example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        userName = sharedPrefDataSource.getUuid()
        userToken = sharedPrefDataSource.getAccessToken()
        sharedPrefDataSource.getUserName()


        // menuAdapter is lateinit, so it is assigned here, before the callback and the observer
        // that receive this fragment are created.
        menuAdapter = HomeAdapter(2)
        binding?.run {
            recycler?.run {
                layoutManager = GridLayoutManager(context, 4)
                adapter = menuAdapter
            }
        }

        menuAdapter.run {
            menuAdapter.tag = MenuAdapterCallback(1, this@OthersMenuFragment)
        }

        with(viewModel) {
            // The uuid is wrapped in the ProfileRequest and the token is passed alongside it. A
            // null value becomes an empty string rather than skipping the call.
            categoryProducts(
                ProfileRequest(userName ?: ""),
                userToken ?: ""
            )
        }

        // Observing through viewLifecycleOwner ties delivery to the current view, and a new
        // observer is registered each time the view is recreated.
        viewModel.categoryProducts.observe(
            viewLifecycleOwner,
            ResultObserver2(22, this)
        )
    }

    private var userName: String? = null
    private var userToken: String? = null

}
