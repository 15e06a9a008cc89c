package app.onlinestore.binding;

/**
 * The shop screen as its product list sees it: the product card click (ClickRouter 5) casts it
 * back to the online store fragment to open the product page.
 */
public interface OnlineStoreListener {
}
