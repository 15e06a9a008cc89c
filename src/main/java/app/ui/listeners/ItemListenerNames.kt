package app.ui.listeners

// The names the row click router gives to the listener of MultiTypeAdapter's product rows and to
// their holder.

/** The listener a product list's screen puts into MultiTypeAdapter. */
typealias ItemCallback = app.adapter.AdapterCallback

/** That listener with its screen and mode: type 0 is the e-wallet screen, others the game screen. */
typealias ItemClickListenerHolder = app.products.ui.ScopedDispatcher

/** The holder of a product row (the menu-style card). */
typealias ProductItemHolder = app.products.ui.MenuViewHolder
