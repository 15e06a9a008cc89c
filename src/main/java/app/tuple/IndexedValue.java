/*
 * Pairs a Fragment with an int index as an Entry, storing both in final fields.
 */
package app.tuple;

import dashboard.Entry;

import androidx.fragment.app.Fragment;

public final class IndexedValue implements Entry {

    public final int index;
    public final Fragment value;

    public IndexedValue(int index, Fragment value) {
        this.index = index;
        this.value = value;
    }

}
