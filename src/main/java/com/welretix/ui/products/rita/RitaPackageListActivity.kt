package com.welretix.ui.products.rita

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.HiltBaseActivity as BaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.request.IsimplePackageListRequest
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.ContentBinding
import app.ui.common.GridSpacingItemDecoration
import javax.inject.Inject
import app.observer.ResourceObserver
import app.rita.list.RitaActivityHolder
import app.rita.list.RitaPackageListAdapter
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager

@AndroidEntryPoint
class RitaPackageListActivity : BaseActivity(23) {
    private val viewModel: RitaViewModel by viewModels()

    companion object {
        const val NO_FLAGS = 0
        /** The screen's initial state value, as the shared observers read it. */
        const val INITIAL_VALUE = 0
    }

    private var binding: ContentBinding? = null
    private lateinit var packageListAdapter: RitaPackageListAdapter


    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    private var userPhone: String? = null
    private var destinationPhone: String? = null

    /** The number the packages are bought for, for the row click handler. */
    val destPhone: String?
        get() = destinationPhone
    private var accessToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val itemView = layoutInflater.inflate(
            LayoutIds.activity_rita_package_list,
            null, false
        ) as ConstraintLayout

        // the first missing view aborts with its resource name
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(id)
        )

        //view component
        val icon = itemView.findViewById<ImageView?>(ViewIds.btnBack)
            ?: throw missingView(ViewIds.btnBack)
        itemView.findViewById<ImageView?>(ViewIds.iv_no_service)
            ?: throw missingView(ViewIds.iv_no_service)
        val layoutLoading = itemView.findViewById<RelativeLayout?>(ViewIds.layout_loading)
            ?: throw missingView(ViewIds.layout_loading)
        itemView.findViewById<LottieAnimationView?>(ViewIds.loading_indicator)
            ?: throw missingView(ViewIds.loading_indicator)
        val recycler = itemView.findViewById<RecyclerView?>(ViewIds.rv_package_vallevo)
            ?: throw missingView(ViewIds.rv_package_vallevo)
        itemView.findViewById<RelativeLayout?>(ViewIds.topBar)
            ?: throw missingView(ViewIds.topBar)
        itemView.findViewById<TextView?>(ViewIds.tv_not_available)
            ?: throw missingView(ViewIds.tv_not_available)
        val title = itemView.findViewById<TextView?>(ViewIds.txt_choose_package)
            ?: throw missingView(ViewIds.txt_choose_package)
        val wrapperEmptyState = itemView.findViewById<LinearLayout?>(ViewIds.wrapper_empty_state)
            ?: throw missingView(ViewIds.wrapper_empty_state)
        val shimmer = itemView.findViewById<ShimmerFrameLayout?>(ViewIds.wrapper_shimmer)
            ?: throw missingView(ViewIds.wrapper_shimmer)

        binding =
            ContentBinding(
                itemView,
                icon,
                layoutLoading,
                recycler,
                title,
                wrapperEmptyState,
                shimmer,
                3
            )
        setContentView(itemView)

        // Read only after super.onCreate, because Hilt injects sharedPrefDataSource there.
        userPhone = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()
        packageListAdapter = RitaPackageListAdapter()

        // Null if the caller sent no "phone_dest_key"; it goes into the request unchanged.
        destinationPhone = intent.getStringExtra("phone_dest_key")
        binding?.let { binding ->
            binding.icon.setOnClickListener { finish() }
        }
        binding?.let {
            val layoutManager =
                LinearLayoutManager(this@RitaPackageListActivity, RecyclerView.VERTICAL, false)
            it.recycler.apply {
                this.layoutManager = layoutManager
                adapter = packageListAdapter
                // Tells the list that adapter changes do not alter its own size, so they skip a
                // full relayout of the RecyclerView.
                setHasFixedSize(true)
                addItemDecoration(GridSpacingItemDecoration(24, false, 6))
            }
            // The adapter is given its holder here, once the list is wired to it.
            packageListAdapter.activityHolder = RitaActivityHolder(this)
        }

        // userPhone and destinationPhone are passed as read, so either may be null; only the token
        // falls back to an empty string.
        val request = IsimplePackageListRequest(userPhone, destinationPhone)
        viewModel.ritaPackageList(request, accessToken.orEmpty())
        // Observing after the fetch loses nothing: LiveData hands an observer its latest value
        // once the activity is active.
        viewModel.packageList.observe(this, ResourceObserver(4, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped so the inflated views are not held past destruction.
        binding = null
    }
}
