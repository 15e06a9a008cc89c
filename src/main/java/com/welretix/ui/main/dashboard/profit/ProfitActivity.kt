/*
 * Shows a profit summary and a per-product profit list for the signed-in user. On creation it
 * reads the user id and access token from the session, requests both datasets for today, and wires
 * the back, filter and search inputs to helper listeners. It then observes the view model's two
 * LiveData streams, each with a ProfitDataObserver tagged 0 or 1.
 */
package com.welretix.ui.main.dashboard.profit

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MultiTypeAdapter
import app.profit.callbacks.ProfitClickHandler
import app.profit.callbacks.ProfitDataObserver
import app.profit.callbacks.ProfitView
import app.res.InjectableActivityBase
import app.res.StringIds
import databinding.ActivityProfitBinding
import app.listeners.SwitchTextWatcher
import app.session.SessionManager
import com.welretix.model.request.profit.ProfitByProductRequest
import com.welretix.model.request.profit.ProfitSummaryRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ProfitActivity : InjectableActivityBase(22), ProfitView {

	val viewModel: ProfitViewModel by viewModels()

	companion object {
		const val INITIAL_STATE = 0
	}

	@JvmField var binding: ActivityProfitBinding? = null

	@Inject
	lateinit var sharedPrefDataSource : SessionManager

	var userId : String? = null
	var accessToken : String? = null

	lateinit var sdf: SimpleDateFormat

	@JvmField
	var dateFilter: DateObjectClass? = null

	lateinit var profitProductAdapter: MultiTypeAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val inflated = ActivityProfitBinding.inflate(layoutInflater)
		binding = inflated
		setContentView(inflated.root)

		// Either session value may be null; the requests below send an empty string instead of
		// skipping the load.
		userId = sharedPrefDataSource.getUuid()
		accessToken = sharedPrefDataSource.getAccessToken()
		profitProductAdapter = MultiTypeAdapter(5)
		dateFilter = DateObjectClass(null, null, "Hari ini")

		// Produces an eight-digit year-month-day string; start and end are both today, giving a
		// single-day range.
		sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
		viewModel.loadProfitSummary(ProfitSummaryRequest(userId = userId ?: "",
			dateStart = sdf.format(Date()), dateEnd = sdf.format(Date())),
			accessToken ?: "")
		viewModel.loadProfitByProduct(ProfitByProductRequest(userId = userId ?: "",
			dateStart = sdf.format(Date()), dateEnd = sdf.format(
				Date()
			), facility = "1", category = ""), accessToken ?: "")

		binding?.apply {
			btnBack.setOnClickListener(ProfitClickHandler(this@ProfitActivity, 0))

			tvFilterDesc.text = getString(StringIds.filter_desc, dateFilter?.label ?: "")
			btnFilter.setOnClickListener(ProfitClickHandler(this@ProfitActivity, 1))
		}

		binding?.let {
			with(it.rvList) {
				layoutManager = LinearLayoutManager(this@ProfitActivity)
				adapter = profitProductAdapter
			}
		}

		// LiveData hands a newly registered observer its latest value, so results stored before
		// these lines run are still shown.
		viewModel.summaryLiveData.observe(this, ProfitDataObserver(this, 0))
		viewModel.productLiveData.observe(this, ProfitDataObserver(this, 1))

		binding?.edtSearch?.addTextChangedListener(SwitchTextWatcher(3, this))
	}

	override fun onDestroy() {
		super.onDestroy()
		// Drops the view reference after destruction; the binding?. calls above then do nothing.
		binding = null
	}
}
