/*
 * Base node of a doubly linked lock-free list, linked through atomic _next and _prev references.
 * Subclasses say whether a node is removed. remove splices out removed neighbours, and retries if
 * the chosen nodes are removed during the splice. clearPrev drops the back link.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeListNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_prev");
    /**
     * Starts null. getNext treats both null and the object d_2.c as "no successor".
     */
    private volatile Object _next;
    private volatile Object _prev;

    public LockFreeListNode(LockFreeListNode lockFreeListNode) {
        // The back link comes from the constructor argument, which can be null for a node with no
        // predecessor.
        this._prev = lockFreeListNode;
    }

    public final void clearPrev() {
        // lazySet is an ordered but possibly delayed write. Once this link is null, remove keeps
        // it null, because it only installs a predecessor over a non-null link.
        PREV_UPDATER.lazySet(this, null);
    }

    public abstract boolean isRemoved();

    // Unlinks removed neighbours by pointing the nearest live successor back at the nearest live predecessor.
    public final void remove() {
        LockFreeListNode lockFreeListNode;
        // A node with no successor is left alone; there is nothing after it to relink.
        if (getNext() == null) {
            return;
        }
        while (true) {
            lockFreeListNode = (LockFreeListNode) PREV_UPDATER.get(this);
            // Walks back past removed nodes; null means no live predecessor remains.
            while (lockFreeListNode != null && lockFreeListNode.isRemoved()) {
                lockFreeListNode = (LockFreeListNode) PREV_UPDATER.get(lockFreeListNode);
            }
            LockFreeListNode next = getNext();
            kotlin.jvm.internal.Intrinsics.checkNotNull(next);
            // Walks forward past removed nodes, but stops at the last node even if it is removed.
            while (next.isRemoved()) {
                LockFreeListNode nextNext = next.getNext();
                if (nextNext == null) {
                    break;
                }
                next = nextNext;
            }
            // Retries until the back link is swapped from the value just read, so a concurrent
            // change is never overwritten with stale data.
            while (true) {
                Object obj = PREV_UPDATER.get(next);
                LockFreeListNode lockFreeListNode2 = obj == null ? null : lockFreeListNode;
                if (PREV_UPDATER.compareAndSet(next, obj, lockFreeListNode2)) {
                    break;
                }
            }
            if (lockFreeListNode != null) {
                NEXT_UPDATER.set(lockFreeListNode, next);
            }
            // Finishes unless the chosen successor (one that still has a next node) or the
            // predecessor was removed meanwhile; in that case the walk runs again.
            if ((!next.isRemoved() || next.getNext() == null) && (lockFreeListNode == null || !lockFreeListNode.isRemoved())) {
                return;
            }
        }
    }

    public final LockFreeListNode getNext() {
        Object obj = NEXT_UPDATER.get(this);
        if (obj == com.bumptech.glide.d_2.c) {
            return null;
        }
        return (LockFreeListNode) obj;
    }
}
