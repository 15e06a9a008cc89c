package callback

/** Takes a pending result and answers with what it resolves to. */
interface ResultHandler {
    fun handleResult(p1: Any?): Any?
}
