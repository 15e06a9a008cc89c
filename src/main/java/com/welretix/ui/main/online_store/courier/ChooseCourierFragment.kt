package com.welretix.ui.main.online_store.courier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.checkout.ui.ClickDispatcher
import app.res.LayoutIds
import app.res.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welretix.R
import com.welretix.databinding.FragmentChooseCourierBinding

/**
 * Bottom sheet for choosing the shipping: its own navigation host shows the courier types
 * (TypeCourierFragment), then the chosen courier's services and prices
 * (ListCourierByTypeFragment), which posts the pick and closes this sheet. The back button
 * (ClickDispatcher 3) returns to the courier types.
 */
class ChooseCourierFragment : BottomSheetDialogFragment() {

    var binding: FragmentChooseCourierBinding? = null

    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.fragment_choose_courier, container, false)
        val back = view.findViewById<View>(ViewIds.btnBack)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.btnBack))
        val binding = FragmentChooseCourierBinding(view as ConstraintLayout, back)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHost = childFragmentManager.findFragmentById(R.id.nav_host_fragment_courier) as NavHostFragment
        navController = navHost.navController
        binding?.firstView?.setOnClickListener(ClickDispatcher(3, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
