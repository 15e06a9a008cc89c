package app.response

import com.welretix.utils.Status

/**
 * What every result carries: its status, its data (null while loading) and its message (set on
 * errors). MainResponse implements it; the result names the screens use (Resource, Event,
 * ResultState, NetworkResult, AppResult, BaseResult, Result ...) extend it.
 */
interface ResponseValue {
    val status: Status
    val data: Any?
    val message: String?
}
