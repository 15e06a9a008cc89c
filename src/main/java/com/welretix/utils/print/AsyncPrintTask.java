/*
 * One-shot coroutine task: execute moves status from PENDING to RUNNING and launches a coroutine
 * on the main dispatcher, handing it the default dispatcher and a copy of the arguments.
 * publishProgress launches its own main-dispatcher coroutine per call. Subclasses supply
 * doInBackground and may override the three main-thread hooks.
 */
package com.welretix.utils.print;

import android.util.Log;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineScope;

import java.util.Arrays;


import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Lazy;

public abstract class AsyncPrintTask {
    public final String tagName = "AsyncPrint";

    /**
     * Computed on first use from CoroutinesAsyncTask$tag$2; logDebug reads this, not tagName.
     */
    public final Lazy tagLazy = kotlin.LazyKt.lazy(CoroutinesAsyncTask$tag$2.INSTANCE);

    public CoroutineScope scope;

    public CoroutinesAsyncTask$Status status = CoroutinesAsyncTask$Status.PENDING;

    public static final void logDebug(AsyncPrintTask task, String message) {
        Object value = task.tagLazy.getValue();
        // Throws if the lazy tag evaluates to null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-tag>(...)");
        Log.d((String) value, message);
    }

    public final void execute(Object... params) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Shallow copy, so the caller reassigning elements of its array afterward does not change
        // what the coroutine receives.
        Object[] args = Arrays.copyOf(params, params.length);
        CoroutinesAsyncTask$Status status = this.status;
        // Only a pending task can be started.
        if (status != CoroutinesAsyncTask$Status.PENDING) {
            int ordinal = status.ordinal();
            // Ordinals 1 and 2 are rejected with the running and already-executed messages.
            if (ordinal == 1) {
                throw new IllegalStateException("Cannot execute task: the task is already running.");
            } else if (ordinal == 2) {
                throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
        }
        // Set before launching, so a second execute call fails even if the coroutine has not
        // started yet.
        this.status = CoroutinesAsyncTask$Status.RUNNING;
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutinesAsyncTask$execute$1(this, dispatcher, args, null));
    }

    public final void publishProgress(Object... values) {
        GlobalScope globalScope = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Each call starts a separate coroutine; values is passed as is, not copied as in execute.
        BuildersKt.launch(globalScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutinesAsyncTask$publishProgress$1(this, values, null));
    }

    /** Runs before the background work, on the main thread. */
    public void onPreExecute() {
    }

    /** The work itself, on the dispatcher execute picked; its result goes to onPostExecute. */
    public abstract Object doInBackground(Object... params);

    /** Gets doInBackground's result on the main thread. */
    public void onPostExecute(Object result) {
    }

    /** Gets the values given to publishProgress, on the main thread. */
    public void onProgressUpdate(Object... values) {
    }
}
