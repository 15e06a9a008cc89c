package result

/** A result not yet delivered; attach binds it to the receiver that will take it. */
interface PendingResult {
    fun attach(target: Any?)
}
