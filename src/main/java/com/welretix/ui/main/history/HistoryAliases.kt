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
