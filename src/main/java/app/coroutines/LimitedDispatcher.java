/*
 * Caps how many tasks from one coroutine dispatcher run at once. dispatch and dispatchYield add
 * the task to a LockFreeTaskQueue. While runningWorkers is below parallelism, they claim a worker
 * slot and pass the next queued task to the wrapped dispatcher. takeNextTask gives the slot back
 * once the queue is empty. Delays are forwarded to delegate.
 */
package app.coroutines;

import kotlinx.coroutines.Delay;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Runs queued tasks on the wrapped dispatcher with at most `parallelism` workers at a time.
public final class LimitedDispatcher extends kotlinx.coroutines.CoroutineDispatcher implements Delay {
    /**
     * The field name string must match the volatile int below exactly, or newUpdater throws while
     * the class initializes.
     */
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers");
    public final Delay delegate;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final Object lock;
    public final int parallelism;
    public final LockFreeTaskQueue queue;
    /**
     * Number of claimed worker slots. It only grows under lock after a check against parallelism,
     * so it never goes above parallelism.
     */
    private volatile int runningWorkers;

    public LimitedDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        // The wrapped dispatcher is reused for delays when it implements Delay; otherwise the
        // default delay from DefaultExecutorKt is used.
        Delay delay = (Object) dispatcher instanceof Delay ? (Delay) (Object) dispatcher : null;
        this.delegate = delay == null ? kotlinx.coroutines.DefaultExecutorKt.getDefaultDelay() : delay;
        this.queue = new LockFreeTaskQueue();
        this.lock = new Object();
    }

    /**
     * Returns the next task, or returns null after releasing the caller's slot, so only a caller
     * that holds a slot may call it.
     */
    public final Runnable takeNextTask() {
        while (true) {
            Runnable runnable = (Runnable) this.queue.removeFirst();
            if (runnable != null) {
                return runnable;
            }
            // Releasing the slot and re-checking size under the lock that dispatch uses means a
            // task added just after removeFirst found nothing is not lost: either this worker sees
            // it and takes its slot back, or dispatch sees the lower count and starts a worker.
            synchronized (this.lock) {
                RUNNING_WORKERS_UPDATER.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                RUNNING_WORKERS_UPDATER.incrementAndGet(this);
            }
        }
    }

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable runnable) {
        this.queue.addLast(runnable);
        // Lock-free fast path: with parallelism 2 and two workers running, the new task simply
        // waits in the queue.
        if (RUNNING_WORKERS_UPDATER.get(this) >= this.parallelism) {
            return;
        }
        synchronized (this.lock) {
            // Checked again under the lock, because another dispatch may have taken the last slot
            // since the unlocked read.
            if (RUNNING_WORKERS_UPDATER.get(this) >= this.parallelism) {
                return;
            }
            RUNNING_WORKERS_UPDATER.incrementAndGet(this);
        }
        // If the queue is already empty, takeNextTask has released the slot again, so there is
        // nothing left to hand on.
        Runnable nextTask = takeNextTask();
        if (nextTask == null) {
            return;
        }
        this.dispatcher.dispatch(this, new androidx.appcompat.widget.k_2(this, 12, nextTask));
    }

    /**
     * Same flow as dispatch, except the task is handed on with dispatchYield.
     */
    @Override
    public final void dispatchYield(kotlin.coroutines.CoroutineContext context, Runnable runnable) {
        this.queue.addLast(runnable);
        if (RUNNING_WORKERS_UPDATER.get(this) >= this.parallelism) {
            return;
        }
        synchronized (this.lock) {
            if (RUNNING_WORKERS_UPDATER.get(this) >= this.parallelism) {
                return;
            }
            RUNNING_WORKERS_UPDATER.incrementAndGet(this);
        }
        Runnable nextTask = takeNextTask();
        if (nextTask == null) {
            return;
        }
        this.dispatcher.dispatchYield(this, new androidx.appcompat.widget.k_2(this, 12, nextTask));
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, kotlinx.coroutines.CancellableContinuation continuation) {
        this.delegate.scheduleResumeAfterDelay(timeMillis, continuation);
    }
}
