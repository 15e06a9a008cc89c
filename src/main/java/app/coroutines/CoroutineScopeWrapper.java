package app.coroutines;

/**
 * Holds a fixed context and returns it unchanged from v().
 */
public final class CoroutineScopeWrapper implements ec.s_2 {
    public final qb.g_2 context;
    public CoroutineScopeWrapper(qb.g_2 context) {
        this.context = context;
    }

    @Override
    public final qb.g_2 v() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
