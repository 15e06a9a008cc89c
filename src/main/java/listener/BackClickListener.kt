package listener

/**
 * The back buttons of the promo screens (13 PromoActivity, 14 PromoCategoryActivity, 16
 * PromoListActivity): the shared click listener app.ui.clicks.ActionClickListener handles those ids,
 * each finishing its screen.
 */
typealias BackClickListener = app.ui.clicks.ActionClickListener
