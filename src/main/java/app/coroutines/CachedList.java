/*
 * Holds a static list containing one AndroidDispatcherFactory, built once when the class loads.
 */
package app.coroutines;

import java.util.List;

public abstract class CachedList {
    public static final List SERVICES = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(java.util.Arrays.asList(new kotlinx.coroutines.android.AndroidDispatcherFactory()).iterator()));
}
