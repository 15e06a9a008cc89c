package app.profit.callbacks

/**
 * A screen that shows the profit report and owns its date filter: the profit filter dialog and
 * its handlers are opened from it and give their result back to it.
 */
interface ProfitView
