/*
 * Turns an object array (kind 0) or a Kotlin Sequence (any other kind) into a Java Iterable. The
 * source is cast on each iterator call, so a mismatched kind throws ClassCastException.
 */
package collections.support;

import java.util.Iterator;

@SuppressWarnings("ALL")
public final class IterableWrapper implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final int kind;
    public final Object source;

    public IterableWrapper(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        return switch (this.kind) {
            case 0 -> kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) this.source);
            default -> ((kotlin.sequences.Sequence) this.source).iterator();
        };
    }
}
