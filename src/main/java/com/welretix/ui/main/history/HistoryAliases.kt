package com.welretix.ui.main.history

import app.history.adapter.DateRange

/**
 * The date range a history value carries, read where the value is typed Any (MainViewModel's
 * trxHistory): the from date of an app.history.adapter.DateRange, null for any other value.
 */
val Any.from_date: String?
    get() = (this as? DateRange)?.from_date

/** The to date of an app.history.adapter.DateRange, null for any other value. */
val Any.to_date: String?
    get() = (this as? DateRange)?.to_date

/** The top-up history rows of a successful top-up history result (null when it carries none). */
val AppResult.Success.results: List<com.welretix.model.response.HistoryTopUpDataItem>?
    get() = (data as? com.welretix.model.response.TopUpHistoryResponse)?.data

/** Replaces the adapter's rows with list (null keeps them) and redraws them. */
fun app.history.adapter.ReportAdapter.setData(list: List<Any?>?) {
    setItems(list)
    notifyDataSetChanged()
}

/** Shows message in a short toast. */
fun android.content.Context.toast(message: String?) {
    android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
}
