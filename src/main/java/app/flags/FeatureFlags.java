/*
 * Holds a flag set and an entry map, with a shared DEFAULT built from EmptySet and an empty map.
 * The entries field always starts as a new, empty LinkedHashMap.
 */
package app.flags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class FeatureFlags {
    public final Set flags;

    public final LinkedHashMap entries;

    public FeatureFlags(EmptySet flags, Map entries) {
        // A null flags argument throws before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flags, "flags");
        this.flags = flags;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Only an empty entry set is accepted here, so nothing is copied.
        ((EmptySet) entries.entrySet()).getClass();
        this.entries = linkedHashMap;
    }

    static {
        EmptySet emptySet = EmptySet.INSTANCE;
        DEFAULT = new FeatureFlags(emptySet, kotlin.collections.MapsKt.emptyMap());
    }

    public static final FeatureFlags DEFAULT;

}
