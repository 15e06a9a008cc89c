/*
 * List iterator for ReadOnlyList that can also walk backward by reading through the list's get.
 * Changes made through it are refused.
 */
package collections.support;

import java.util.ListIterator;
import java.util.NoSuchElementException;

@SuppressWarnings("ALL")
public final class ReadOnlyListIterator extends r.m_2 implements ListIterator {

    public final ReadOnlyList list;

    public ReadOnlyListIterator(ReadOnlyList list2, int i) {
        super(1, list2);
        this.list = list2;
        // Start positions from 0 to size inclusive are accepted; anything else throws
        // IndexOutOfBoundsException.
        kotlin.collections.AbstractList.Companion.checkPositionIndex$kotlin_stdlib(i, list2.size());
        this.o = i;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return this.o > 0;
    }

    @Override
    public final int nextIndex() {
        return this.o;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Decrements before reading, so after previous, nextIndex is the index of the element
            // just returned.
            return this.list.get(--this.o);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.o - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
