package checkout;

/**
 * Entry point of the fragment component (app.res.ComponentHolder implements it).
 */
public interface CheckoutPINOnlineStoreModal_GeneratedInjector {
}
