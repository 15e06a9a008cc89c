package app.cart.handlers

/**
 * Implemented by the cart screen, so it can be handed to the cart adapter as its event listener.
 */
interface CartHandler : CartEventListener
