/*
 * Immutable holder for a single int that is set at construction.
 */
package app.coroutines;

public final class IndexHolder {
    public final int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
