/*
 * Shows a four-column grid menu in a fragment. onCreateView inflates fragment_favorite_menu and
 * wraps the loading animation and RecyclerView in an AnimationBinding. Once the view exists,
 * onViewCreated reads the uuid and access token from the session and requests category products
 * from a fragment-scoped MainViewModel. A HomeAdapter, tagged with a MenuAdapterCallback holding 0
 * and this fragment, fills the grid, and the results go to a ResultObserver2 tied to the view
 * lifecycle. The binding exists only between onCreateView and onDestroyView, so onViewCreated
 * reaches it through a safe call.
 */
package com.welretix.ui.main.dashboard.menu

import android.os.Bundle
import android.util.Log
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
class FavoriteMenuFragment :
    Hilt_FavoriteMenuFragment() {
    companion object {
        const val defaultMenuType = 0
    }

    /**
     * Scoped to this fragment, so it gets its own MainViewModel instead of one shared with the
     * hosting activity.
     */
    private val viewModel: MainViewModel by viewModels()
    lateinit var menuAdapter: HomeAdapter
    /**
     * Hilt fills this before onViewCreated runs, and onViewCreated reads the session from it.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    var binding: AnimationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.fragment_favorite_menu, container, false)
        // id is reassigned before each lookup so the exception names the view that was missing.
        // For example, if layoutLoading is found but rv_menu_home is not, id holds rv_menu_home
        // when the message is built.
        var id = ViewIds.layoutLoading
        val layoutLoading = ViewBindings.findChildViewById(view, id) as LottieAnimationView?
        if (layoutLoading != null) {
            id = ViewIds.rv_menu_home
            val recycler = ViewBindings.findChildViewById(view, id) as RecyclerView?
            if (recycler != null) {
                binding = AnimationBinding(view as ConstraintLayout, layoutLoading, recycler, 0)
                return binding!!.root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment itself stays
        // alive, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        userName = sharedPrefDataSource.getUuid()
        userToken = sharedPrefDataSource.getAccessToken()
        userPhone = sharedPrefDataSource.getUserName()

        Log.d("pantek", "onViewCreated: $userPhone")


        menuAdapter = HomeAdapter(2)
        binding?.run {
            recycler?.run {
                layoutManager = GridLayoutManager(context, 4)
                adapter = menuAdapter
            }
        }

        menuAdapter.run {
            menuAdapter.tag = MenuAdapterCallback(0, this@FavoriteMenuFragment)

        }

        with(viewModel) {
            // A missing uuid or token is sent as an empty string, so the request is made either
            // way.
            categoryProducts(
                ProfileRequest(userName ?: ""),
                userToken ?: ""
            )
        }

        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed and a fresh
        // observer is added each time the view is recreated.
        viewModel.categoryProducts.observe(
            viewLifecycleOwner,
            ResultObserver2(21, this)
        )
    }

    private var userName: String? = null
    private var userToken: String? = null
    private var userPhone: String? = null

}
