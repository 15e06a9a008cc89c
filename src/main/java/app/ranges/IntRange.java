/*
 * A closed int range with step 1, built on Kotlin's IntProgression. Any range whose first value
 * exceeds its last counts as empty, all empty ranges equal each other and each hashes to -1.
 */
package app.ranges;

public final class IntRange extends kotlin.ranges.IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int rangeStart, int rangeEnd) {
        super(rangeStart, rangeEnd, 1);
    }

    @Override // app.ranges.IntProgression
    public final boolean equals(Object other) {
        // Only this IntRange class matches. 3..1 equals 1..0 because both are empty, while 2..5
        // equals only another 2..5.
        if (other instanceof IntRange) {
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                IntRange range = (IntRange) other;
                if (this.getFirst() != range.getFirst() || this.getLast() != range.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // app.ranges.IntProgression
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 hashes to 2 * 31 + 5 = 67.
        return (this.getFirst() * 31) + this.getLast();
    }

    @Override // app.ranges.IntProgression
    public final boolean isEmpty() {
        return this.getFirst() > this.getLast();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.getFirst() + ".." + this.getLast();
    }
}
