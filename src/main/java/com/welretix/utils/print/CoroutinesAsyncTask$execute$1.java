/*
 * Runs PrintTaskRunner.execute as a coroutine body: the constructor keeps the task, the dispatcher
 * for the background step and the arguments, and invoke passes them with its continuation to the
 * runner, returning whatever the runner returns, which may be the suspension marker.
 */
package com.welretix.utils.print;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine execute launches on the main thread: see PrintTaskRunner.execute. */
public final class CoroutinesAsyncTask$execute$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final AsyncPrintTask task;
    private final CoroutineDispatcher dispatcher;
    private final Object[] args;

    /**
     * The completion continuation is accepted but not stored.
     */
    public CoroutinesAsyncTask$execute$1(AsyncPrintTask task, CoroutineDispatcher dispatcher, Object[] args,
                                         Continuation<?> completion) {
        this.task = task;
        this.dispatcher = dispatcher;
        this.args = args;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return PrintTaskRunner.INSTANCE.execute(task, dispatcher, args, continuation);
    }
}
