/*
 * Shows the list of banners loaded through MainViewModel. onCreate reads the user id and token
 * from the session and asks the view model for banners. It then sets up the RecyclerView and
 * collects uiState while the activity is started. Each state switches between the loading
 * indicator and the list, and successful data goes to the adapter.
 */
package com.welretix.ui.main.dashboard.banner

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.ui.BannerAdapter
import app.banner.ui.BannerAllActivityRef
import app.data.Status
import app.res.InjectableActivityBase
import app.session.SessionManager
import app.ui.common.GridSpacingItemDecoration
import com.welretix.databinding.ActivityBannerAllBinding
import com.welretix.model.request.ProfileRequest
import com.welretix.ui.main.MainViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BannerAllActivity : InjectableActivityBase(19) {

    private var binding: ActivityBannerAllBinding? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Assigned inside the rvBanner block in onCreate, which has to run before setActivity and
     * before any SUCCESS state reaches it.
     */
    lateinit var bannerAdapter: BannerAdapter

    private var userId: String? = null
    private var accessToken: String? = null

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindings = ActivityBannerAllBinding.inflate(layoutInflater)
        binding = bindings
        setContentView(bindings.root)

        // Read once per creation; missing values are sent as empty strings in the banner request.
        userId = sharedPrefDataSource.userId
        accessToken = sharedPrefDataSource.accessToken

        binding?.btnBack?.setOnClickListener {
            finish()
        }

        // The request starts before collection begins; its result only reaches the screen through
        // uiState below.
        viewModel.getBanners(ProfileRequest(userId ?: ""), accessToken ?: "")
        binding?.rvBanner?.apply {
            bannerAdapter = BannerAdapter()
            layoutManager = LinearLayoutManager(this@BannerAllActivity)
            addItemDecoration(
                GridSpacingItemDecoration(
                    24,
                    false,
                    6
                )
            )
        }
        this.bannerAdapter.setActivity(BannerAllActivityRef(this@BannerAllActivity))

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and is suspended
            // otherwise.
            whenStarted {
                // collectLatest drops the handling of an older state when a newer one arrives;
                // null states are skipped.
                viewModel.uiState.collectLatest { state ->
                    if (state == null) return@collectLatest
                    binding?.let { binding ->
                        val loadingIndicator = binding.loadingIndicator
                        val rvBanner = binding.rvBanner

                        when (state.status) {
                            Status.LOADING -> {
                                // INVISIBLE keeps the list's layout space while the indicator
                                // shows.
                                rvBanner.visibility = View.INVISIBLE
                                loadingIndicator.visibility = View.VISIBLE
                            }

                            Status.ERROR -> {
                                // On error the list stays visible with whatever it last held.
                                rvBanner.visibility = View.VISIBLE
                                loadingIndicator.visibility = View.GONE
                            }

                            Status.SUCCESS -> {
                                rvBanner.visibility = View.VISIBLE
                                loadingIndicator.visibility = View.GONE

                                state.data?.let { banners ->
                                    this@BannerAllActivity.bannerAdapter.setList(banners)
                                    // The adapter is attached only on success, so the list has
                                    // none until data arrives; a success with null data changes
                                    // nothing.
                                    rvBanner.adapter = this@BannerAllActivity.bannerAdapter
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
