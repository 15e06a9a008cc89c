/*
 * Read-only query contract: membership test, emptiness check and a peek at one element.
 */
package app.contracts;

public interface SafeCollection {
    boolean contains(Object obj);

    boolean isEmpty();

    Object peek();
}
