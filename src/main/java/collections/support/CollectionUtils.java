package collections.support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The list helpers the print preview imports under this package: the first and last element of a
 * list (NoSuchElementException when it is empty) and a mutable ArrayList copy of a collection.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static ArrayList toArrayToArrayList(Collection collection) {
        return new ArrayList(collection);
    }
}
