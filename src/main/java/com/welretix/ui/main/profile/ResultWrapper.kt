package com.welretix.ui.main.profile

/**
 * A result under the name the profile tab uses; it is app.response.MainResponse (see
 * app.response.AnyResult): loading, success and failed are the repository's loading, success and
 * error results. The repository reports a server's refusal and a failed connection alike as an
 * error, so a result is never a ServerError apart from Failed.
 */
interface ResultWrapper<in T> : app.response.ResponseValue {
    interface Loading : app.response.ResponseValue
    interface Success : app.response.SuccessValue
    interface Failed : app.response.FailureValue
    interface ServerError : app.response.FailureValue
}
