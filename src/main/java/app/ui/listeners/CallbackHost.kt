package app.ui.listeners

/** A screen that hosts pending results handed to a ViewEventListener. */
interface CallbackHost
