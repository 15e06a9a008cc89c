package com.welretix.data

import app.response.FailureValue
import app.response.ResponseValue
import app.response.SuccessValue

/**
 * A result under the name these screens use; it is app.response.MainResponse (see
 * app.response.AnyResult), and the nested kinds are the loading, success and error results.
 */
interface ResultState<in T> : ResponseValue {
    interface Loading : ResponseValue
    interface Success : SuccessValue
    interface Error : FailureValue
}
