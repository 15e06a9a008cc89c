/*
 * Base for read-only lists: the index-based mutators here throw UnsupportedOperationException.
 * Equality, hashing and searches are built only on iteration, size and listIterator. Subclasses
 * supply get and size, while listIterator and subList wrap this list in ReadOnlyListIterator and
 * ReadOnlySubList.
 */
package collections.support;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

@SuppressWarnings("ALL")
public abstract class ReadOnlyList extends kotlin.collections.AbstractCollection implements List {
    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Collection) obj, "other");
        // Equal means another List of the same size whose elements match pairwise in order.
        // Checking size first lets both iterators advance together without either running out.
        if (size() != ((Collection) obj).size()) {
            return false;
        }
        Iterator otherIterator = ((Collection) obj).iterator();
        Iterator ownIterator = iterator();
        while (true) {
            if (!ownIterator.hasNext()) {
                break;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(ownIterator.next(), otherIterator.next())) {
                z = false;
                break;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int i = 1;
        // Uses the List hash formula, so [1, 2] gives (1 * 31 + 1) * 31 + 2 = 994, the same as any
        // other List holding those elements.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        int i = 0;
        // Counts positions while iterating and returns the first match, or -1 if none matches.
        for (Object obj2 : this) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(obj2, obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return new r.m_2(1, this);
    }

    @Override
    public int lastIndexOf(Object obj) {
        Object previous;
        // Walks back from the end. After previous returns a match, nextIndex is that element's
        // index, so [a, b, a] gives 2 for a.
        ListIterator listIterator = listIterator(size());
        do {
            if (listIterator.hasPrevious()) {
                previous = listIterator.previous();
            } else {
                return -1;
            }
        } while (!kotlin.jvm.internal.Intrinsics.areEqual(previous, obj));
        return listIterator.nextIndex();
    }

    @Override
    public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final List subList(int i, int i2) {
        return new ReadOnlySubList(this, i, i2);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }
}
