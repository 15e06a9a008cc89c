package androidx.recyclerview.widget

/** Item ids of the concatenated sub adapters when the concatenation has no stable ids. */
class g2_2 {
    /** A lookup for one sub adapter. */
    val b: Lookup
        get() = Lookup()

    class Lookup {
        /** Local item id -> global item id: without stable ids there is none. */
        fun a(localId: Long): Long = RecyclerView.NO_ID
    }
}
