package com.welretix.ui.injectvoucher

import app.response.ResponseValue
import com.welretix.utils.Status

/**
 * Runs the callback of the result's kind: onSuccess and onError receive the result itself,
 * onLoading nothing. A null result (nothing posted yet) runs none of them.
 */
fun ResponseValue?.collectResult(
    onSuccess: (ResponseValue) -> Unit,
    onError: (ResponseValue) -> Unit,
    onLoading: () -> Unit
) {
    when (this?.status) {
        Status.SUCCESS -> onSuccess(this)
        Status.ERROR -> onError(this)
        Status.LOADING -> onLoading()
        null -> Unit
    }
}
