package com.bumptech.glide;

/**
 * Merged holder (several unrelated roles under one name). c is the marker a lock-free list node's
 * next link holds once the list is closed (app.coroutines.LockFreeListNode): a unique object
 * compared by identity.
 */
public final class d_2 {
    public static final Object c = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private d_2() {
    }

    /** F: a read-only list holding the one given element (kotlin's listOf(element)). */
    public static java.util.List F(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
