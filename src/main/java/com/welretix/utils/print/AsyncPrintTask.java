package com.welretix.utils.print;

import android.util.Log;

import com.bumptech.glide.c_2;

import ec.a0_2;
import ec.i0_2;
import ec.v_2;

import java.util.Arrays;

import app.coroutines.l_2;

import kc.d_2;

import nb.b_2;

/**
 * Runs one piece of work at most once per instance, tracked by status; a second execute always
 * throws.
 */
public abstract class AsyncPrintTask {
    public final String tagName = "AsyncPrint";

    public final b_2 tagLazy = kotlin.a_2.c(CoroutinesAsyncTask$tag$2.INSTANCE);

    public v_2 scope;

    public CoroutinesAsyncTask$Status status = CoroutinesAsyncTask$Status.PENDING;

    public static final void logDebug(AsyncPrintTask task, String message) {
        // The tag is resolved lazily on first log call.
        Object value = task.tagLazy.getValue();
        c9.b_2.i("<get-tag>(...)", value);
        Log.d((String) value, message);
    }

    public final void execute(Object... params) {
        d_2 dispatcher = a0_2.a;
        // Copies the arguments so later changes to the caller's array do not reach the running
        // task.
        Object[] args = Arrays.copyOf(params, params.length);
        CoroutinesAsyncTask$Status status = this.status;
        // Only a pending task can be started.
        if (status != CoroutinesAsyncTask$Status.PENDING) {
            // Ordinal 1 rejects a task still running and ordinal 2 one that has already finished.
            int ordinal = status.ordinal();
            if (ordinal == 1) {
                throw new IllegalStateException("Cannot execute task: the task is already running.");
            } else if (ordinal == 2) {
                throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
        }
        // Set before launching, so a repeated execute call fails even if the coroutine has not
        // started yet.
        this.status = CoroutinesAsyncTask$Status.RUNNING;
        c_2.F(i0_2.n, l_2.a, null, new CoroutinesAsyncTask$execute$1(this, dispatcher, args, null), 2);
    }

    public final void publishProgress(Object... values) {
        i0_2 globalScope = i0_2.n;
        d_2 dispatcher = a0_2.a;
        c_2.F(globalScope, l_2.a, null, new CoroutinesAsyncTask$publishProgress$1(this, values, null), 2);
    }
}
