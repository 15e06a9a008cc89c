package app.sequence

/**
 * A sequence whose first element comes from initialValue and each following one from nextFunction
 * applied to the previous; it ends at the first null.
 */
class ValueSequence(
    val initialValue: () -> Any?,
    val nextFunction: (Any) -> Any?
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = GeneratorSequenceIterator(this)
}
