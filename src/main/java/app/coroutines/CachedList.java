package app.coroutines;

import java.util.List;

public abstract class CachedList {
    /**
     * Evaluated once when the class is initialised, then shared by every reader.
     */
    public static final List SERVICES = kotlin.sequences.b_2.C0(kotlin.sequences.a_2.x0(android.support.v4.media.a_2.s()));
}
