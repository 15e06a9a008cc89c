package com.welretix.ui.products.selsarix

import app.response.FailureValue
import app.response.ResponseValue
import app.response.SuccessValue

/**
 * A result under the name these screens use; it is app.response.MainResponse (see
 * app.response.AnyResult), and the nested kinds are the loading, success and error results.
 */
interface Result<in T> : ResponseValue {

    companion object {
        fun <T> success(data: Any?): Result<T> = app.response.SuccessResponse(data)
        fun <T> error(error: Exception): Result<T> = app.response.ErrorResponse(error.message, null)
    }
}
