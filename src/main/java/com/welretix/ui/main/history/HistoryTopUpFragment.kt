/*
 * Loads and lists the user's top-up history for the date range kept in the activity-scoped
 * MainViewModel. The uuid and access token are read from the session when the view is created, and
 * the uuid goes into one TrxHistoryRequest. Each dateRange value overwrites that request's dates
 * before fetchTopUpHistory runs. The topUpHistory result then switches the screen between shimmer,
 * list and empty view. A swipe fetches again with the same request, and the first swipe on each
 * view also adds a second topUpHistory observer; sellingPrice drives the same shimmer.
 */
package com.welretix.ui.main.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.welretix.model.request.TrxHistoryRequest
import com.welretix.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.GridSpacingItemDecoration
import app.history.adapter.ReportAdapter
import javax.inject.Inject
import app.session.SessionManager
import viewbinding.HistoryTopUpBinding

@AndroidEntryPoint
class HistoryTopUpFragment : Hilt_HistoryTopUpFragment() {

    private var binding: HistoryTopUpBinding? = null
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    private var userName: String? = null
    /**
     * Keeps the refresh listener from adding its observer more than once per view; observers tied
     * to viewLifecycleOwner go away with the view.
     */
    private var refreshObserverAdded = false

    private lateinit var historyTopUpAdapter: ReportAdapter

    /**
     * Created in onViewCreated before any observer can use it; the range observer changes this one
     * object, so a later refresh reuses the last chosen dates.
     */
    lateinit var trxHistoryRequest: TrxHistoryRequest
    private var uuid: String? = null
    var accessToken: String? = null
    private val viewModel: MainViewModel by activityViewModels()

    /** The refresh listener reads the uuid under this name and the model through this handle. */
    val userPhone: String? get() = uuid
    val viewModelDelegate: Lazy<MainViewModel> = lazy { viewModel }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = HistoryTopUpBinding.inflate(inflater, container, false).also {
            binding = it
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Reset so that the next view's first swipe adds its observer again.
        refreshObserverAdded = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!

        // Read anew each time the view is created.
        uuid = sharedPrefDataSource.getUuid()
        accessToken = sharedPrefDataSource.accessToken
        with(binding) {
            historyTopUpAdapter = ReportAdapter(0)
            rvHistoryTopup.layoutManager = LinearLayoutManager(context)
            rvHistoryTopup.addItemDecoration(
                GridSpacingItemDecoration(24, false, 6)
            )

            rvHistoryTopup.adapter = historyTopUpAdapter
            // The dates start empty, and the range observer fills them before its fetch.
            trxHistoryRequest = TrxHistoryRequest(
                "", "", uuid, ""
            )
            // The range the history screen shows: the top-ups of those days, loaded on open and
            // on each new range.
            viewModel.dateRange.observe(viewLifecycleOwner, Observer { range ->
                trxHistoryRequest.dateStart = range.from_date
                trxHistoryRequest.dateEnd = range.to_date
                viewModel.fetchTopUpHistory(trxHistoryRequest, accessToken.toString())
            })
            viewModel.topUpHistory.observe(viewLifecycleOwner, Observer {
                // The swipe spinner stops on every result, Loading included; from then on the
                // shimmer shows progress.
                swiperefreshHistory.isRefreshing = false
                when (it) {
                    is AppResult.Loading -> {
                        rvHistoryTopUpShimmer.visibility = View.VISIBLE
                        rvHistoryTopUpShimmer.startShimmer()
                        // Old rows are cleared while a new load is running.
                        historyTopUpAdapter.setData(listOf())
                    }
            
                    is AppResult.Success -> {
                        rvHistoryTopUpShimmer.visibility = View.GONE
                        rvHistoryTopUpShimmer.stopShimmer()
                        // Only null results show the empty view; an empty non-null list keeps the
                        // list visible with no rows.
                        if (it.results != null) {
                            historyTopUpAdapter.setData(it.results)
                            rvHistoryTopup.visibility = View.VISIBLE
                            emptyHistoryTrx.visibility = View.GONE
                        } else {
                            historyTopUpAdapter.setData(listOf())
                            rvHistoryTopup.visibility = View.GONE
                            emptyHistoryTrx.visibility = View.VISIBLE
                        }
                    }
            
                    is AppResult.Error -> {
                        rvHistoryTopUpShimmer.visibility = View.GONE
                        rvHistoryTopUpShimmer.stopShimmer()
                        historyTopUpAdapter.setData(listOf())
                        rvHistoryTopup.visibility = View.GONE
                        emptyHistoryTrx.visibility = View.VISIBLE
                        // An error also clears the rows and shows the empty view before the
                        // message toast.
                        requireContext().toast(it.message)
                    }
                }
            })
            // A refresh reloads the range already held in trxHistoryRequest.
            swiperefreshHistory.setOnRefreshListener {
                binding.run {
            // After the first swipe, topUpHistory has two observers on this view that apply the
            // same states, so each result is handled twice with the same outcome.
            if (!refreshObserverAdded) {
            refreshObserverAdded = true
            viewModel.topUpHistory.observe(viewLifecycleOwner, Observer { response ->
                    when (response) {
                        is AppResult.Loading -> {
                            rvHistoryTopUpShimmer.visibility = View.VISIBLE
                            rvHistoryTopUpShimmer.startShimmer()
                            historyTopUpAdapter.setData(listOf())
                        }

                        is AppResult.Success -> {
                            rvHistoryTopUpShimmer.visibility = View.GONE
                            rvHistoryTopUpShimmer.stopShimmer()
                            if (response.results != null) {
                                historyTopUpAdapter.setData(response.results)
                                rvHistoryTopup.visibility = View.VISIBLE
                                emptyHistoryTrx.visibility = View.GONE
                            } else {
                                historyTopUpAdapter.setData(listOf())
                                rvHistoryTopup.visibility = View.GONE
                                emptyHistoryTrx.visibility = View.VISIBLE
                            }
                        }

                        is AppResult.Error -> {
                            rvHistoryTopUpShimmer.visibility = View.GONE
                            rvHistoryTopUpShimmer.stopShimmer()
                            historyTopUpAdapter.setData(listOf())
                            rvHistoryTopup.visibility = View.GONE
                            emptyHistoryTrx.visibility = View.VISIBLE
                            swiperefreshHistory.isRefreshing = false
                            requireContext().toast(response.message)
                        }
                    }
                })
            }
                        // Runs on every swipe, after the observer check, with the dates of the
                        // latest range.
                        viewModel.fetchTopUpHistory(trxHistoryRequest, accessToken.toString())
                    }
            }

            // Selling price shares the top-up shimmer.
            viewModel.sellingPrice.observe(viewLifecycleOwner, Observer {
                // Only the shimmer changes here; topUpHistory shares it, so whichever of the two
                // emits last decides whether it shows.
                with(binding) {
                    when (it) {
                        is AppResult.Loading -> {
                            rvHistoryTopUpShimmer.visibility = View.VISIBLE
                            rvHistoryTopUpShimmer.startShimmer()
                        }

                        is AppResult.Success -> {
                            rvHistoryTopUpShimmer.visibility = View.GONE
                            rvHistoryTopUpShimmer.stopShimmer()
                        }

                        is AppResult.Error -> {
                            rvHistoryTopUpShimmer.visibility = View.GONE
                            rvHistoryTopUpShimmer.stopShimmer()
                        }
                    }
                }
            })
        }

    }

}
