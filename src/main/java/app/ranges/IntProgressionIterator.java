/*
 * Walks an arithmetic progression of ints from first to last by step, with both ends included. The
 * constructor decides emptiness once, and nextInt stops only when the current value equals end, so
 * last must be reachable from first in whole steps.
 */
package app.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int end;
    public boolean hasMore;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasElements = true;
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        }
        this.hasMore = hasElements;
        this.next = hasElements ? first : last;
    }

    @Override // collections.support.IntIterator
    public final int nextInt() {
        // For first 1, last 7 and step 3, the calls return 1, 4 and 7. The call that returns 7
        // clears hasMore, and any further call throws NoSuchElementException.
        int value = this.next;
        if (value == this.end) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }
}
