/*
 * Shows the tracking of one online-store order. onCreate binds the layout's required views, reads
 * the transaction code from the launching intent and the uuid and access token from
 * SessionManager, then asks HistoryDetailViewModel to fetch tracking data. Results reach the
 * screen through the view model's trackingOnlineStore LiveData, which is observed for this
 * activity's lifecycle and fed into a vertical RecyclerView through ReportAdapter. When the
 * session lacks a uuid or a token, onCreate stops before sending the request, attaching the click
 * listener, setting up the list or observing.
 */
package com.welretix.ui.main.history.online_store.tracking

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.v_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.history.adapter.ReportAdapter
import app.listeners.ResultObserver2
import app.res.InjectableActivityBase
import app.res.LayoutIds
import app.res.ViewIds
import app.session.SessionManager
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.welretix.model.request.OrderCheckOnlineStoreRequest
import com.welretix.ui.main.history.detail.HistoryDetailViewModel
import javax.inject.Inject

class TrackingOrderActivity : InjectableActivityBase(26) {
    lateinit var binding: v_2
    private val viewModel: HistoryDetailViewModel by viewModels()

    lateinit var trackingAdapter: ReportAdapter

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    private var trxIdCode: String? = null
    private var uuid: String? = null
    private var accessToken: String? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutIds.activity_tracking_order, null, false)

        // Look up every required child view; id holds the one that is missing
        var id = ViewIds.btnBack
        // The labelled run block returns null at the first lookup that fails, and the elvis then
        // throws using the last id assigned; a layout without rv_manifest_tracking, for example,
        // fails with that resource's name in the message.
        binding = run bind@{
            val btnBack = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@bind null
            id = ViewIds.layout_loading
            val layoutLoading = ViewBindings.findChildViewById(view, id) as RelativeLayout? ?: return@bind null
            id = ViewIds.loadingIndicator
            val loadingIndicator = ViewBindings.findChildViewById(view, id) as LottieAnimationView? ?: return@bind null
            id = ViewIds.rv_manifest_tracking
            val rvManifestTracking = ViewBindings.findChildViewById(view, id) as RecyclerView? ?: return@bind null
            id = ViewIds.topBar
            val topBar = ViewBindings.findChildViewById(view, id) as RelativeLayout? ?: return@bind null
            v_2(
                view as ConstraintLayout,
                btnBack,
                layoutLoading,
                loadingIndicator,
                rvManifestTracking,
                topBar,
                6
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        setContentView(binding.d())

        trxIdCode = intent.getStringExtra("trx_id_code")

        uuid = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.accessToken

        // The adapter is created before the credential check, so this lateinit field is set on
        // both the early-return path and the full path.
        trackingAdapter = ReportAdapter(2)

        if (uuid.isNullOrEmpty() || accessToken.isNullOrEmpty()) return

        // uuid is known to be non-empty here, so only a null trxIdCode falls back to an empty
        // string.
        val request = OrderCheckOnlineStoreRequest(
            uuid ?: "",
            "",
            trxIdCode ?: ""
        )

        // The request goes out before the observer is registered below; LiveData hands its latest
        // value to an observer once it becomes active, so an early result still reaches it.
        viewModel.trackingOnlineStore(request, accessToken ?: "")

        (binding.c as ImageView).setOnClickListener {
            finish()
        }

        (binding.f_3 as RecyclerView).layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )

        (binding.f_3 as RecyclerView).adapter = trackingAdapter

        // The observer is tied to this activity's lifecycle: loading, the manifest, or the message
        // that the order has no waybill number yet.
        viewModel.trackingOnlineStore.observe(this, ResultObserver2(28, this))
    }
}
