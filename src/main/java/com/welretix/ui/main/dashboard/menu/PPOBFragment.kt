/*
 * Shows a four-column grid of menu items and requests the category product list once the view
 * exists. onCreateView inflates fragment_p_p_o_b and keeps an AnimationBinding over it until
 * onDestroyView drops it. onViewCreated then reads the session values, builds the adapter,
 * attaches it to the recycler and tags it with this fragment at index 2. Last, it starts the
 * view-model request, whose LiveData is observed through ResultObserver2 for as long as the view
 * lives.
 */
package com.welretix.ui.main.dashboard.menu

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welretix.model.request.ProfileRequest
import com.welretix.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import dashboard.HomeAdapter
import app.addressbook.databinding.AnimationBinding
import javax.inject.Inject
import app.listeners.ResultObserver2
import com.welretix.R
import app.session.SessionManager
import app.tuple.IndexedValue

@AndroidEntryPoint
@Suppress("DEPRECATION")
@SuppressLint("UseCompatLoadingForDrawables")
class PPOBFragment : Hilt_PPOBFragment() {
/**
 * Non-null only between onCreateView and onDestroyView, so every use goes through safe calls.
 */
var binding: AnimationBinding? = null
@Inject
lateinit var sharedPrefDataSource: SessionManager
private val viewModel: MainViewModel by viewModels()

    lateinit var menuAdapter: HomeAdapter

    private var userName: String? = null
    private var accessToken: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_p_p_o_b, container, false)
        val fragmentBinding = AnimationBinding.bind(view)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    @SuppressLint("SetTextI18n", "NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field called userName is filled from getUuid(), and that value is what
        // ProfileRequest receives as its userName.
        userName = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()
        sharedPrefDataSource.getUserName()
        // Inisialisasi adapter
        menuAdapter = HomeAdapter(2)
        // If binding is already null this block is skipped, but the adapter is still tagged and
        // the request still runs.
        binding?.recycler?.apply {
            val numberOfColumns = 4
            layoutManager = GridLayoutManager(context, numberOfColumns)
            adapter = menuAdapter
        }
        menuAdapter.tag = IndexedValue(index = 2, value = this)
        // A null id or token does not stop the call; each is replaced with an empty string before
        // sending.
        viewModel.categoryProducts(ProfileRequest(userName = userName ?: ""), token = accessToken?:"")
        // Because the owner is the view lifecycle, the observer is removed when the view is
        // destroyed, in step with binding being cleared.
        viewModel.categoryProducts.observe(viewLifecycleOwner, ResultObserver2(23, this))
    }
}
