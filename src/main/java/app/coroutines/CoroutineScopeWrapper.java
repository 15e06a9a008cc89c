/*
 * Minimal CoroutineScope that returns the context it was built with, unchanged, and prints it as
 * CoroutineScope(coroutineContext=...) in toString.
 */
package app.coroutines;

public final class CoroutineScopeWrapper implements kotlinx.coroutines.CoroutineScope {
    public final kotlin.coroutines.CoroutineContext context;
    public CoroutineScopeWrapper(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
