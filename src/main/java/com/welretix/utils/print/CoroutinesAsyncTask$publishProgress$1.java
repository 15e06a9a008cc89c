/*
 * Runs as a coroutine body that delivers published progress to an AsyncPrintTask: the constructor
 * keeps the task and its values, and invoke hands them to onProgressUpdate and returns Unit, so it
 * completes without suspending.
 */
package com.welretix.utils.print;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Hands published progress values to the task on the main thread. */
public final class CoroutinesAsyncTask$publishProgress$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final AsyncPrintTask task;
    private final Object[] values;

    /**
     * The completion continuation is not stored.
     */
    public CoroutinesAsyncTask$publishProgress$1(AsyncPrintTask task, Object[] values, Continuation<?> completion) {
        this.task = task;
        this.values = values;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        task.onProgressUpdate(values);
        return kotlin.Unit.INSTANCE;
    }
}
