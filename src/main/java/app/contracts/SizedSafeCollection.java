package app.contracts;

/**
 * Adds a size count to the contains, isEmpty and peek queries of SafeCollection.
 */
public interface SizedSafeCollection extends fb.a_2, SafeCollection {
    int size();
}
