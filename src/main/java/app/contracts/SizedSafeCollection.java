/*
 * Adds size() to SafeCollection and also implements Kotlin's KMappedMarker interface.
 */
package app.contracts;

public interface SizedSafeCollection extends kotlin.jvm.internal.markers.KMappedMarker, SafeCollection {
    int size();
}
