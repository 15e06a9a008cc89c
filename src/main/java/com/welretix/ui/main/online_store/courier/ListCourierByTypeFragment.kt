/*
 * Shows the courier services and prices for one courier type inside a chooser that hosts this
 * fragment through a NavHostFragment. onCreateView builds the binding by hand from three looked-up
 * views. onViewCreated then asks the activity-scoped CheckoutOSViewModel for prices of
 * navArgs.courierType.code and observes courierServices, and onDestroyView drops the binding. A
 * tapped service is posted to courierPriceResult on that shared view model, and the chooser is
 * dismissed. The binding exists only between onCreateView and onDestroyView, which is why the
 * observer is tied to viewLifecycleOwner.
 */
package com.welretix.ui.main.online_store.courier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.welretix.R
import com.welretix.model.response.CourierPriceResponse
import com.welretix.model.response.ItemCourierService
import com.welretix.ui.main.online_store.checkout.CheckoutOSViewModel
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import adapter.MultiItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.online.adapters.ListCourierByTypeFragmentArgs
import app.session.SessionManager
import app.response.MainResponse
import app.response.SingleUseValue
import app.ui.common.GridSpacingItemDecoration
import databinding.ChangeReferralFormBinding
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ListCourierByTypeFragment : Hilt_ListCourierByTypeFragment() {

    /**
     * Courier type passed by TypeCourierFragment's navigation action; its code selects both the
     * price request and the label given to the adapter.
     */
    private val navArgs: ListCourierByTypeFragmentArgs by navArgs()
    /**
     * Null before onCreateView and after onDestroyView, so the !! reads below hold only while the
     * view exists.
     */
    private var binding: ChangeReferralFormBinding? = null

    /**
     * Scoped to the activity, so this instance and its LiveData are shared with the other
     * fragments of that activity.
     */
    private val checkoutViewModel: CheckoutOSViewModel by activityViewModels()

    /**
     * Supplies the member id and access token for the price request; Hilt injects it before the
     * view is created.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_list_courier_by_type, container, false)
        // Holds the id of the view currently looked up, for the error message
        var id = R.id.layoutLoading
        // Each nested let runs only if the previous lookup found its view, so a missing view
        // leaves binding null and id at the failed lookup; for example, a missing loadingIndicator
        // leaves id equal to R.id.loadingIndicator.
        binding = view.findViewById<RelativeLayout>(id)?.let { layoutLoading ->
            id = R.id.loadingIndicator
            view.findViewById<LottieAnimationView>(id)?.let { loadingIndicator ->
                id = R.id.rv_package_courier
                view.findViewById<RecyclerView>(id)?.let { recyclerView ->
                    ChangeReferralFormBinding(
                        view as ConstraintLayout,
                        layoutLoading,
                        loadingIndicator,
                        recyclerView,
                        17
                    )
                }
            }
        }

        // Fails fast with the resource name of the missing view instead of returning a partly
        // bound layout.
        return binding?.rootLayout() ?: throw NullPointerException("Missing required view with ID: ".plus(
            view.resources.getResourceName(id))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding a destroyed view hierarchy while
        // it sits on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val memberCode = sharedPrefDataSource.getUuid()
        val bearerToken = sharedPrefDataSource.getAccessToken()
        // Without both a member id and a token no request is sent, but the observer below still
        // receives whatever value courierServices already holds.
        if (!memberCode.isNullOrEmpty() && !bearerToken.isNullOrEmpty()) {
            checkoutViewModel.getCourierPrice(navArgs.courierType.code, memberCode, bearerToken)
        }

        (binding!!.thirdView as RecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }

        (parentFragment as NavHostFragment).let { navHostFragment ->
            (navHostFragment.parentFragment as ChooseCourierFragment).let { chooseCourierFragment ->
                val chooseCourierView = chooseCourierFragment.binding
                // The chooser's firstView is made visible on this page, while TypeCourierFragment
                // hides it, so its visibility follows the page shown in the nested navigation.
                chooseCourierView!!.firstView.apply {
                    visibility = View.VISIBLE
                }

                // Observing with viewLifecycleOwner removes the observer at onDestroyView, so the
                // binding!! reads inside never run after the binding is cleared.
                checkoutViewModel.courierServices.observe(
                    viewLifecycleOwner, Observer { state ->
                        when (state.status) {
                            com.welretix.utils.Status.LOADING -> {
                                binding!!.firstView.visibility = View.VISIBLE
                            }

                            // An error hides firstView and shows state.message in a dialog on the
                            // child fragment manager, so the dialog belongs to this fragment.
                            com.welretix.utils.Status.ERROR -> {
                                binding!!.firstView.visibility = View.GONE
                                val dialog = CustomDialogFragment(state.message, NotifType.NOTIF_ERROR)
                                dialog.show(
                                    childFragmentManager,
                                    dialog.tag
                                )
                            }

                            com.welretix.utils.Status.SUCCESS -> {
                                binding!!.firstView.visibility = View.GONE

                                ((state.data as SingleUseValue?)?.takeValue() as CourierPriceResponse?)?.let { response ->
                                    binding!!.thirdView.visibility = View.VISIBLE
                                    (binding!!.thirdView as RecyclerView).apply {
                                        // The type code is upper-cased under Locale.ROOT so the
                                        // label does not depend on the device language, and only
                                        // the costs of the first data entry are listed; the !!
                                        // throws if that entry or its costs is null.
                                        adapter = MultiItemAdapter (
                                            navArgs.courierType.code.uppercase(Locale.ROOT),
                                            response.data?.get(INITIAL_INDEX)?.costs!!,
                                            { courierItem: ItemCourierService ->
                                                checkoutViewModel.courierPriceResult.postValue(courierItem)
                                                // postValue hands the pick to the shared view model
                                                // on the main thread later, and the whole chooser is
                                                // dismissed rather than stepping back to the type
                                                // list.
                                                chooseCourierFragment.dismiss()
                                            }
                                        )

                                        addItemDecoration(
                                            GridSpacingItemDecoration(
                                                24,
                                                false,
                                                6,
                                            )
                                        )
                                    }
                                }
                            }

                            else -> {}
                        }
                    })
            }
        }
    }

    companion object {
        /**
         * Index of the price entry whose costs are shown; any later entries in the response are
         * not listed.
         */
        const val INITIAL_INDEX = 0

        /**
         * One courier price state for fragment, shown in its list as the observer in
         * onViewCreated does: loading shows the indicator, an error a dialog, and success the
         * services of the first price, a pick of which is posted to the shared checkout and closes
         * the courier chooser (chooseCourierFragment).
         */
        @JvmStatic
        fun handleState(fragment: ListCourierByTypeFragment, chooseCourierFragment: Fragment, state: MainResponse) {
            // Returns without effect once the view is destroyed, because the binding is null then.
            val binding = fragment.binding ?: return
            when (state.status) {
                com.welretix.utils.Status.LOADING -> binding.firstView.visibility = View.VISIBLE
                com.welretix.utils.Status.ERROR -> {
                    binding.firstView.visibility = View.GONE
                    val dialog = CustomDialogFragment(state.message, NotifType.NOTIF_ERROR)
                    dialog.show(fragment.childFragmentManager, dialog.tag)
                }
                com.welretix.utils.Status.SUCCESS -> {
                    binding.firstView.visibility = View.GONE
                    ((state.data as SingleUseValue?)?.takeValue() as CourierPriceResponse?)?.let { response ->
                        binding.thirdView.visibility = View.VISIBLE
                        (binding.thirdView as RecyclerView).apply {
                            // Same adapter setup as the observer in onViewCreated;
                            // chooseCourierFragment must be a ChooseCourierFragment, or the cast
                            // in the click handler throws when a service is tapped.
                            adapter = MultiItemAdapter(
                                fragment.navArgs.courierType.code.uppercase(Locale.ROOT),
                                response.data?.get(INITIAL_INDEX)?.costs!!,
                                { courierItem: ItemCourierService ->
                                    fragment.checkoutViewModel.courierPriceResult.postValue(courierItem)
                                    (chooseCourierFragment as ChooseCourierFragment).dismiss()
                                }
                            )
                            addItemDecoration(GridSpacingItemDecoration(24, false, 6))
                        }
                    }
                }
                else -> {}
            }
        }
    }

}
