/*
 * Shows one online-store order from history: onCreate inflates the layout, reads the user id and
 * access token from the session and the transaction id from the launching intent, then wires the
 * buttons and list and asks HistoryDetailViewModel to check the order. Two
 * OnlineStoreDetailObserver instances, told apart by their second argument, receive the view
 * model's checkingOnlineStore and onlineStoreOrder results for this activity's lifecycle.
 */
package com.welretix.ui.main.history.online_store

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welretix.model.request.OrderCheckOnlineStoreRequest
import com.welretix.ui.main.history.detail.HistoryDetailViewModel
import app.res.InjectableActivityBase
import app.history.adapter.ReportAdapter
import app.history.onlinestore.OnlineStoreClickListener
import app.history.onlinestore.OnlineStoreDetailObserver
import app.addressbook.databinding.AddEditAddressBookBinding
import app.databinding.DetailHistoryOsBinding
import app.session.SessionManager
import javax.inject.Inject

class DetailHistoryOSActivity : InjectableActivityBase(25) {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Read at the start of onCreate, so it has to be injected by then; reading a lateinit property
     * before assignment throws.
     */
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    lateinit var binding: DetailHistoryOsBinding
    /**
     * A Lazy holder: the view model is created on the first value access and kept across
     * configuration changes.
     */
    @JvmField val viewModel = viewModels<HistoryDetailViewModel>()
    lateinit var historyOSAdapter: ReportAdapter

    @JvmField var username: String? = null
    @JvmField var accessToken: String? = null
    @JvmField var trxId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DetailHistoryOsBinding.inflate(layoutInflater).let {
            binding = it
            setContentView(it.root)
        }

        username = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.getAccessToken()
        // Null when the intent lacks the extra; the request then sends an empty id through
        // orEmpty.
        trxId = intent.getStringExtra("trx_id_code")

        historyOSAdapter = ReportAdapter(1)

        // The order is only requested with a complete session; the result is observed either way.
        if (!username.isNullOrEmpty() && !accessToken.isNullOrEmpty()) {
            binding.btnBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            binding.btnSetDone.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            // The shipment's manifest (TrackingOrderActivity)
            binding.btnTracking.setOnClickListener(OnlineStoreClickListener(this, 1))
            binding.rvOnlineStoreOrder.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = historyOSAdapter
            }

            // The properties are mutable, so Kotlin cannot smart-cast them after the null checks;
            // orEmpty and the elvis operator only satisfy the types here.
            val br = OrderCheckOnlineStoreRequest(username = username.orEmpty(),
                action = "",
                trxId = trxId.orEmpty())

            viewModel.value.checkingOnlineStore(br, accessToken ?: "")
        }

        viewModel.value.checkingOnlineStore.observe(this, OnlineStoreDetailObserver(this, 0))
        // The "received" result, observed once: a new observer on each shown order was handed the
        // last result again and reloaded the order without end.
        viewModel.value.onlineStoreOrder.observe(this, OnlineStoreDetailObserver(this, 1))

    }


}
