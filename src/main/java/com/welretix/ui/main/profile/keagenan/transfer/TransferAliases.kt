package com.welretix.ui.main.profile.keagenan.transfer

/**
 * Runs action with the data of a successful result (loading and failed results skip it), and
 * gives the result back for chaining, as kotlin.Result.onSuccess does.
 */
fun <T> Result<T>.onSuccess(action: (Any?) -> Unit): Result<T> {
    if (this is Result.Success) action(data)
    return this
}

/** Runs action with the failure of a failed result (others skip it), and gives the result back. */
fun <T> Result<T>.onFailure(action: (Throwable) -> Unit): Result<T> {
    if (this is Result.Error) action(throwable)
    return this
}
