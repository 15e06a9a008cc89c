/*
 * Builds the home screen. When its view is created it reads the user id and token from the
 * session. It then asks the shared view model for the app version, the profile, the banners and
 * three days of transaction history, and wires the history pager with its tab bar, the two lists
 * and the shortcut buttons. Banner state comes back through a flow collected while the view is at
 * least started, and the other replies go to observers created with an index. The nullable binding
 * ties every view access to the view's lifetime, and onResume repeats the banner and history
 * requests.
 */
package com.welretix.ui.main.dashboard

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.welretix.R
import com.welretix.databinding.FragmentDashboardBinding
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.TrxHistoryRequest
import com.welretix.ui.main.MainViewModel
import com.welretix.utils.Status
import dashboard.DashboardObserver
import dashboard.DashboardPagerAdapter
import dashboard.HomeAdapter
import app.session.SessionManager
import app.ui.common.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {
    /**
     * The view model is scoped to this fragment by viewModels(), so every request below and every
     * observer reads and writes the same instance.
     */
    val viewModel: MainViewModel by viewModels()
    /** Read by the home's observer (dashboard.DashboardObserver) as well. */
    @JvmField
    var binding: FragmentDashboardBinding? = null

    lateinit var latestTrxAdapter: HomeAdapter
    private lateinit var bannerAdapter: HomeAdapter

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Holds what the session's getUuid returns and stays null until onViewCreated; every request
     * passes an empty string when it is null.
     */
    var userPhone: String? = null
    var accessToken: String? = null

    /**
     * Index order matches the pager pages, so page 2 is titled "PPOB", which is the page the
     * llPpob shortcut selects.
     */
    val tabTitles = arrayOf("Favorit", "Top Up", "PPOB", "Lainnya")

    companion object {
        const val initialPosition = 0

        /** The stability flag DashboardObserver reads, as the compiled fragment declares it. */
        const val `$stable` = 0

        /** The range the home refresh asks history for: three days back to today. */
        @get:JvmName("currentDateRange")
        val dateRange: List<String> get() = getDateRange()

        // Both dates are formatted yyyyMMdd in the device's default time zone, so "now" at 10:00
        // on the 15th gives the start date of the 12th and the end date of the 15th.
        fun getDateRange(): List<String> {
            val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            // Despite its name this holds epoch milliseconds, and the format call below accepts
            // the Long because DateFormat.format(Object) treats a Number as milliseconds.
            var calendar = Date().time
            // will subtract 3 days from the date
            for (i in 0..2) {
                // This is a fixed 24-hour step, so the three passes subtract 259200000 ms in
                // total.
                val daysToSubtract = 86400000L
                calendar -= daysToSubtract
            }
            val endDate = Date()

            // Format the start and end dates as strings
            return listOf(dateFormat.format(calendar), dateFormat.format(endDate))

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dashboard, container, false).apply {
            // The binding wraps the already inflated view, so the layout is inflated only once.
            binding = FragmentDashboardBinding.bind(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped here, and every later
        // binding?. access becomes a no-op instead of touching views that no longer exist.
        binding = null
    }

    /**
     * This runs after onViewCreated, so userPhone and accessToken are already read, and banners
     * and history are requested again each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getBanners(ProfileRequest(userPhone ?: ""), accessToken ?: "")
        viewModel.getHistoryTrx(
            TrxHistoryRequest(
                getDateRange()[0],
                getDateRange()[1],
                userPhone,
                ""
            ), accessToken ?: ""
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The session is read first because every request below is built from these two values.
        userPhone = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()

        viewModel.currentAppVersion(
            ProfileRequest(userPhone ?: "")
        )
        viewModel.getProfile(ProfileRequest(userPhone ?: ""), accessToken ?: "")

        viewModel.getBanners(ProfileRequest(userPhone ?: ""), accessToken ?: "")
        viewModel.getHistoryTrx(
            TrxHistoryRequest(
                getDateRange()[0],
                getDateRange()[1],
                userPhone,
                ""
            ), accessToken ?: ""
        )

        // set up adapter for viewpager2
        binding?.pagerHistory?.apply {
            // The pages belong to childFragmentManager and follow this fragment's lifecycle. With
            // saving off, the pager does not restore its own state when the view is recreated.
            adapter = DashboardPagerAdapter(childFragmentManager, this@DashboardFragment.lifecycle, 0)
            isSaveEnabled = false
        }
        // attach() has to run before the loop, because the loop reads tab views that the mediator
        // has just created from tabTitles.
        binding?.apply {
            // attaching mediator to link between viewpager2 and tablayout
            TabLayoutMediator(tabLayout, pagerHistory) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()

            // Set the margin for each tab view
            for (i in tabTitles.indices) {
                // The tab layout's first child is the strip that holds one view per tab, and i
                // indexes into it.
                val tabView = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                tabView.requestFocus()
                val context = requireContext()
                // With this drawable, the selected tab shows the rounded light background and
                // every other tab shows the transparent one. It switches on state_selected, so it
                // changes as the tab selection moves.
                val drawable = StateListDrawable()
                drawable.addState(
                    intArrayOf(android.R.attr.state_selected),
                    ContextCompat.getDrawable(context, app.res.DrawableIds.background_rounded_primary_light)
                )
                drawable.addState(
                    intArrayOf(-android.R.attr.state_selected),
                    ContextCompat.getDrawable(context, app.res.DrawableIds.background_transparant_rounded)
                )
                tabView.background = drawable
                val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                // These are raw pixels: tabs 0 and 2 get a 5 px right margin, and tabs 1 and 3 get
                // a 5 px left margin.
                if (i % 2 == 0) {
                    layoutParams.rightMargin = 5
                } else {
                    layoutParams.leftMargin = 5
                }
            }
        }

        latestTrxAdapter = HomeAdapter(1)
        binding?.rvLatestTransaction?.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = latestTrxAdapter
            addItemDecoration(GridSpacingItemDecoration(24, false, 6))
        }
        latestTrxAdapter.tag = DashboardItemClickListener(this@DashboardFragment)

        bannerAdapter = HomeAdapter(0)
        // This list gets only its layout manager here. Its adapter is assigned in the SUCCESS
        // branch below, once banner data has arrived.
        binding?.rvBannerHome?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        bannerAdapter.tag = DashboardItemClickListener(this@DashboardFragment)

        binding?.apply {
            ivProfile.setOnClickListener {
                (activity as? com.welretix.MainActivity)?.navigateToPage(com.welretix.PageMenu.PROFILE)
            }
            llDownline.setOnClickListener {
                // The agent hub (downlines, balance requests and transfers, QR, rebate, nearby agents).
                com.welretix.ui.main.profile.keagenan.KeagenanBottomSheetFragment()
                    .show(requireActivity().supportFragmentManager, "Keagenan")
            }
            llPoint.setOnClickListener {
                // The points dialog (calculate or redeem) gets the profile the header shows.
                val profile = (viewModel.profile.value as? app.response.MainResponse)?.data
                        as? com.welretix.model.response.ProfileResponse
                val points = com.welretix.ui.redeempoint.RedeemPointFragment()
                points.arguments = Bundle().apply { putParcelable("profile_response_key", profile) }
                points.show(childFragmentManager, "")
            }
            // Selecting page 2 moves both the pager and the linked tab bar to the third tab.
            llPpob.setOnClickListener {
                // The PPOB page of the service menu.
                pagerHistory.currentItem = 2
            }
            llTopup.setOnClickListener {
                startActivity(android.content.Intent(requireContext(), com.welretix.ui.topup.TopUpActivity::class.java))
            }
            // The search entry and the promotions' "see all" (views the binding doesn't hold).
            root.findViewById<View>(R.id.layout_input_search).setOnClickListener {
                startActivity(android.content.Intent(requireContext(),
                    com.welretix.ui.main.dashboard.search.SearchActivity::class.java))
            }
            // The profit report of the outlet's sales (the home's dashboard/profit screen).
            root.findViewById<View>(R.id.iv_profit).setOnClickListener {
                startActivity(android.content.Intent(requireContext(),
                    com.welretix.ui.main.dashboard.profit.ProfitActivity::class.java))
            }
            root.findViewById<View>(R.id.btn_promo_lainnya).setOnClickListener {
                startActivity(android.content.Intent(requireContext(),
                    com.welretix.ui.main.dashboard.banner.BannerAllActivity::class.java))
            }
            root.setOnClickListener {
            }

            // A pull empties the banner list at once and requests only the banners again.
            // Transaction history is left as it is.
            swiperRefreshHome.setOnRefreshListener {
                bannerAdapter.items.clear()
                bannerAdapter.notifyDataSetChanged()
                viewModel.getBanners(ProfileRequest(userPhone ?: ""), accessToken ?: "")

                // The spinner is turned off straight away, without waiting for the reply; the
                // shimmer states below show the loading.
                swiperRefreshHome.isRefreshing = false
            }
        }

        viewModel.changeReferral.observe(viewLifecycleOwner) {}
        viewModel.categoryProducts.observe(viewLifecycleOwner) {
        }

        // repeatOnLifecycle restarts collection every time the view reaches STARTED and cancels it
        // when the view stops. collectLatest drops an unfinished block when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest {
                    // A null state is skipped, so the views keep whatever the last non-null state
                    // set.
                    if (it != null) {
                        binding?.apply {
                            when (it.status) {
                                Status.SUCCESS -> {
                                    rvBannerHome.visibility = View.VISIBLE
                                    rvBannerHomeShimmer.visibility = View.GONE
                                    rvBannerHomeShimmer.stopShimmer()
                                    it.data?.let { data ->
                                        bannerAdapter.items.apply {
                                            clear()
                                            // The reply data is cast to a Collection, and the
                                            // adapter's items are replaced with it rather than
                                            // appended.
                                            addAll(data as Collection<*>)
                                        }
                                        // Setting the adapter here makes the banner list render
                                        // the items that were just filled in.
                                        rvBannerHome.adapter = bannerAdapter
                                    }
                                }

                                // On error the shimmer stops but stays visible alongside the list.
                                Status.ERROR -> {
                                    rvBannerHome.visibility = View.VISIBLE
                                    rvBannerHomeShimmer.visibility = View.VISIBLE
                                    rvBannerHomeShimmer.stopShimmer()
                                }

                                Status.LOADING -> {
                                    // INVISIBLE keeps the list's space in the layout while the
                                    // shimmer shows over it.
                                    rvBannerHome.visibility = View.INVISIBLE
                                    rvBannerHomeShimmer.visibility = View.VISIBLE
                                    rvBannerHomeShimmer.startShimmer()
                                }
                            }
                        }
                    }
                }
            }
        }

        // The home's own observer: the latest transactions (0), the header from the profile (1) and
        // the app-version reply, which carries the CS WhatsApp number (2).
        viewModel.trxHistory.observe(viewLifecycleOwner, DashboardObserver(this, 0))
        viewModel.profile.observe(viewLifecycleOwner, DashboardObserver(this, 1))
        viewModel.currentAppVersion.observe(viewLifecycleOwner, DashboardObserver(this, 2))

        viewModel.profile.observe(viewLifecycleOwner) {
            binding?.apply {
            }
        }
    }
}
