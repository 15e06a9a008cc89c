/*
 * Returns a Collection's size, and 10 for any other Iterable, whose length isn't known without
 * walking it.
 */
package collections.support;

import java.util.Collection;

@SuppressWarnings("ALL")
public abstract class CollectionUtilsKt {
    public static final int collectionSize(Iterable iterable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "<this>");
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return 10;
    }
}
