package app.adapter;

/**
 * What MultiTypeAdapter's rows report to: the listener a screen puts into the adapter (in
 * filteredItems, for the types that show no filtered list). The row click router casts it to the
 * holder type the screen used, so it declares nothing itself.
 */
public interface AdapterCallback {
}
