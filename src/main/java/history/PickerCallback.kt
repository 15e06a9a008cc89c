package history

import com.welretix.ui.main.history.HistoryFragment

/**
 * What a SublimePickerDialog tells of the chosen date range: the history screen whose view model
 * receives the range (DateRangeApplier posts it there).
 */
class PickerCallback(@JvmField val fragment: HistoryFragment)
