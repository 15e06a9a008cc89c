package app.transfer

/** What the downline rows of the transfer screen report to: the holder of that screen. */
typealias DownlineClickListener = ActivityHolder
