package app.tuple;

import dashboard.Entry;

import host.ActivityHost;

/**
 * Pairs a position with its host. Neither field can be reassigned after construction.
 */
public final class IndexedValue implements Entry {

    public final int index;
    public final ActivityHost value;

    public IndexedValue(int index, ActivityHost value) {
        this.index = index;
        this.value = value;
    }

}
