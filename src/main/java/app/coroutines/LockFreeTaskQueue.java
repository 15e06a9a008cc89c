/*
 * Lock-free queue built on a chain of QueueCore segments. _cur points at the active core and each
 * call works on it. When the core's answer says the call cannot be served there, _cur moves to
 * core.next() and the call retries on the new core. LimitedDispatcher uses addLast, removeFirst
 * and size.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeTaskQueue {
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur");
    private volatile Object _cur;

    public LockFreeTaskQueue() {
        // The first core is created in the constructor, so _cur is never null.
        this._cur = new QueueCore(8, false);
    }

    public final boolean addLast(Object obj) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            QueueCore core = (QueueCore) atomicReferenceFieldUpdater.get(this);
            // A result of 0 returns true and 2 returns false. A result of 1 moves on to the next
            // core and retries; any other value retries on the same core.
            int result = core.tryAdd(obj);
            if (result == 0) {
                return true;
            }
            if (result == 1) {
                QueueCore nextCore = core.next();
                // Spins until this thread installs nextCore or sees that another thread has
                // already moved _cur on; either way the retry uses the newer core.
                while (!atomicReferenceFieldUpdater.compareAndSet(this, core, nextCore) && atomicReferenceFieldUpdater.get(this) == core) {
                }
            } else if (result == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            QueueCore core = (QueueCore) atomicReferenceFieldUpdater.get(this);
            // Finishes once core.close() returns true; otherwise it advances like addLast and
            // tries to close the newer core.
            if (core.close()) {
                return;
            }
            QueueCore nextCore = core.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, core, nextCore) && atomicReferenceFieldUpdater.get(this) == core) {
            }
        }
    }

    public final int size() {
        QueueCore core = (QueueCore) CUR_UPDATER.get(this);
        core.getClass();
        // The state word is read once, so both fields come from one snapshot. For example, upper 5
        // and lower 3 give 2, and upper 1 with lower 0x3fffffff also gives 2 after the 30-bit
        // mask.
        long state = QueueCore.STATE.get(core);
        // Index in bits 30-59 minus index in bits 0-29, wrapped to 30 bits.
        return ((int) ((state & 0xfffffffc0000000L) >> 30)) - ((int) ((state & 0x3fffffffL) >> 0)) & 0x3fffffff;
    }

    public final Object removeFirst() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            QueueCore core = (QueueCore) atomicReferenceFieldUpdater.get(this);
            Object element = core.removeFirst();
            // FROZEN moves the queue to the next core and retries. Any other value, null included,
            // is returned as it is.
            if (element != QueueCore.FROZEN) {
                return element;
            }
            QueueCore nextCore = core.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, core, nextCore) && atomicReferenceFieldUpdater.get(this) == core) {
            }
        }
    }
}
