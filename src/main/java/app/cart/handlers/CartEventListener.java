package app.cart.handlers;

/**
 * What the cart adapter holds to reach its screen: the cart activity, which the adapter casts back
 * to CartActivity for deleting items and saving notes.
 */
public interface CartEventListener {
}
