package com.welretix.ui.main.dashboard.customer

import adapter.MultiItemAdapter

/** The adapter's row callback (its callB) under the name the customer screens set it by. */
var MultiItemAdapter.callback: Any?
    get() = callB
    set(value) {
        callB = value
    }
