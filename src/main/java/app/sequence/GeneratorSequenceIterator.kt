package app.sequence

class GeneratorSequenceIterator(private val sequence: ValueSequence) : Iterator<Any?> {
    private var nextState = -2 // -2 for "state not computed", e.g. initial state
    private var nextItem: Any? = null
    /**
     * State 0 means the sequence ended with a null item, and 1 means nextItem holds an unread
     * element. After next(), the following element is derived from nextItem.
     */
    fun calcNext() {
        nextItem =
            if (nextState == -2) sequence.initialValue() else sequence.nextFunction(
                nextItem!!
            )

        nextState = if (nextItem == null) 0 else 1
    }

    override fun next(): Any? {
        if (nextState < 0) {
            calcNext()
        }
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem
        // nextItem is kept: calcNext() derives the following element from it
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            calcNext()
        }
        return nextState == 1
    }
}
