package com.welretix.ui.main.dashboard

/** The tag the home screen puts on its banner and latest-transaction adapters: the screen itself. */
class DashboardItemClickListener(@JvmField val fragment: DashboardFragment)
