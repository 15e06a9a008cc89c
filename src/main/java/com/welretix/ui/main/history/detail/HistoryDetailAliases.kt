package com.welretix.ui.main.history.detail

/** The online-store order detail (it reads the order's trx id from "trx_id_code"). */
typealias OnlineStoreDetailActivity = com.welretix.ui.main.history.online_store.DetailHistoryOSActivity
