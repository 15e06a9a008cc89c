package com.welretix.ui.main.dashboard.search

import app.search.SearchContext
import app.search.SearchProductAdapter

/** The adapter's row handler (its activityHolder) under the name the search screen sets it by. */
var SearchProductAdapter.callback: SearchContext?
    get() = activityHolder
    set(value) {
        activityHolder = value
    }
