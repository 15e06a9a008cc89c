package app.priceplan;

/**
 * Entry point of the fragment component (app.res.ComponentHolder implements it).
 */
public interface PricePlanFragmentComponent {
}
