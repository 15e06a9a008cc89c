package app.history.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.response.ResponseValue
import com.facebook.shimmer.ShimmerFrameLayout
import com.welretix.model.response.TrxHistoryResponse
import com.welretix.ui.main.history.HistoryTrxFragment
import com.welretix.utils.Status

/**
 * The transaction-history tab's observers: kind 0 the profile (its arrival loads the list for the
 * signed-in user), kind 1 the range the history screen posts (its dates go into the request and
 * the list is loaded again and a customer-number search ends), kind 2 the history result itself or
 * the search's status-check result (shimmer while loading, the list or the empty text afterwards).
 * A value that is not a result (the history screen posts false to mark a new range) is ignored.
 */
class HistoryTrxObserver(@JvmField val fragment: HistoryTrxFragment, @JvmField val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as? ResponseValue ?: return
                if (result.status == Status.SUCCESS) load()
            }
            1 -> {
                val range = value as? DateRange ?: return
                fragment.trxHistoryRequest.dateStart = range.from_date
                fragment.trxHistoryRequest.dateEnd = range.to_date
                fragment.hasLoaded = false
                load()
            }
            else -> show(value as? ResponseValue ?: return)
        }
    }

    private fun load() {
        val username = fragment.username
        val token = fragment.accessToken
        if (username == null || token == null) return
        if (fragment.trxHistoryRequest.uuid.isNullOrEmpty()) {
            fragment.trxHistoryRequest.uuid = username
        }
        fragment.getMainViewModel().getHistoryTrx(fragment.trxHistoryRequest, token)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun show(result: ResponseValue) {
        val binding = fragment.binding ?: return
        val list = binding.f_3 as RecyclerView
        val shimmer = binding.g as ShimmerFrameLayout
        val empty = binding.e as TextView
        when (result.status) {
            Status.LOADING -> {
                list.visibility = View.GONE
                empty.visibility = View.GONE
                shimmer.visibility = View.VISIBLE
                shimmer.startShimmer()
            }
            Status.SUCCESS -> {
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
                val items = (result.data as? TrxHistoryResponse)?.data.orEmpty()
                val adapter = fragment.historyTrxAdapter
                adapter.transactionItems.clear()
                adapter.transactionItems.addAll(items)
                adapter.notifyDataSetChanged()
                list.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
                empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }
            Status.ERROR -> {
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
                list.visibility = View.GONE
                empty.visibility = View.VISIBLE
            }
        }
        (binding.h as SwipeRefreshLayout).isRefreshing = false
    }
}
