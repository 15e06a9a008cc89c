package collections.support;

import java.util.Collection;

@SuppressWarnings("ALL")
public abstract class CollectionUtilsKt extends c9.b_2 {
    public static final int collectionSize(Iterable iterable) {
        c9.b_2.k("<this>", iterable);
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        // A non-Collection gets 10 without iterating, so this is not a real count.
        return 10;
    }
}
