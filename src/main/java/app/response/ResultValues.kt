/*
 * Defines the results a repository flow posts. SuccessValue and FailureValue add a success value
 * and a failure exception to ResponseValue's status, data and message. AnyResult joins the result
 * types of many screens into one interface. The three classes build on MainResponse:
 * LoadingResponse has LOADING status and no data or message, SuccessResponse has SUCCESS status
 * and its data, and ErrorResponse has ERROR status, its message and any data. Each class also
 * implements the matching Loading, Success, Error or Failed member of several screens' result
 * types, so a screen's own type check matches the same object.
 */
package app.response

import com.welretix.utils.Status

/** A result that succeeded; value is its data. */
interface SuccessValue : ResponseValue {
    /**
     * The success payload for callers typed with SuccessValue; in SuccessResponse it returns data,
     * so value and data are the same object and both are null when null was passed.
     */
    val value: Any?
}

/** A result that failed; the exception carries the message. */
interface FailureValue : ResponseValue {
    /**
     * Carries the failure's message for callers that want an exception rather than a string; no
     * failure here holds a stored exception.
     */
    val exception: Exception
    /**
     * The same failure, for callers typed with Throwable.
     */
    val throwable: Throwable
}

/**
 * Every result name the screens use, joined: MainResponse implements it, so a repository result
 * can be posted to a LiveData typed with any of them.
 */
interface AnyResult : ResponseValue,
    com.welretix.utils.Resource<Any?>,
    com.welretix.utils.Event<Any?>,
    com.welretix.data.ResultState<Any?>,
    app.history.adapter.Resource<Any?>,
    com.welretix.ui.products.selsarix.NetworkResult<Any?>,
    com.welretix.ui.products.selsarix.Result<Any?>,
    com.welretix.ui.products.vallevo.Result<Any?>,
    com.welretix.ui.products.datapackage.Result<Any?>,
    com.welretix.ui.main.profile.keagenan.downline.others.checksubdownline.Result<Any?>,
    com.welretix.ui.main.profile.keagenan.downline.others.detailtransfer.Result<Any?>,
    com.welretix.ui.main.profile.keagenan.transfer.Result<Any?>,
    com.welretix.ui.main.history.AppResult<Any?>,
    com.welretix.ui.main.profile.ResultWrapper<Any?>,
    com.welretix.ui.main.profile.keagenan.downline.BaseResult<Any?>

/** The loading result (RxConsumer.loading). */
class LoadingResponse : MainResponse(Status.LOADING, null, null),
    com.welretix.utils.Resource.Loading,
    com.welretix.utils.Event.Loading,
    com.welretix.data.ResultState.Loading,
    com.welretix.ui.products.selsarix.NetworkResult.Loading,
    com.welretix.ui.products.datapackage.Result.Loading,
    com.welretix.ui.main.profile.keagenan.downline.others.checksubdownline.Result.Loading,
    com.welretix.ui.main.profile.keagenan.downline.others.detailtransfer.Result.Loading,
    com.welretix.ui.main.profile.keagenan.transfer.Result.Loading,
    com.welretix.ui.main.history.AppResult.Loading,
    com.welretix.ui.main.profile.ResultWrapper.Loading,
    com.welretix.ui.main.profile.keagenan.downline.BaseResult.Loading

/** A successful result carrying data (RxConsumer.success). */
class SuccessResponse(data: Any?) : MainResponse(Status.SUCCESS, data, null),
    com.welretix.utils.Resource.Success,
    com.welretix.utils.Event.Success,
    com.welretix.data.ResultState.Success,
    com.welretix.ui.products.selsarix.NetworkResult.Success,
    com.welretix.ui.products.datapackage.Result.Success,
    com.welretix.ui.main.profile.keagenan.downline.others.checksubdownline.Result.Success,
    com.welretix.ui.main.profile.keagenan.downline.others.detailtransfer.Result.Success,
    com.welretix.ui.main.profile.keagenan.transfer.Result.Success,
    com.welretix.ui.main.history.AppResult.Success,
    com.welretix.ui.main.profile.ResultWrapper.Success,
    com.welretix.ui.main.profile.keagenan.downline.BaseResult.Success {
    /**
     * Reads data on every call and stores nothing of its own.
     */
    override val value: Any?
        get() = data
}

/** A failed result with its message and, when the server sent one, its data (RxConsumer.error). */
class ErrorResponse(message: String?, data: Any?) : MainResponse(Status.ERROR, data, message),
    com.welretix.utils.Resource.Failure,
    com.welretix.utils.Event.Error,
    com.welretix.data.ResultState.Error,
    com.welretix.ui.products.selsarix.NetworkResult.Error,
    com.welretix.ui.products.datapackage.Result.Error,
    com.welretix.ui.main.profile.keagenan.downline.others.checksubdownline.Result.Error,
    com.welretix.ui.main.profile.keagenan.downline.others.detailtransfer.Result.Error,
    com.welretix.ui.main.profile.keagenan.transfer.Result.Error,
    com.welretix.ui.main.history.AppResult.Error,
    com.welretix.ui.main.profile.ResultWrapper.Failed,
    com.welretix.ui.main.profile.keagenan.downline.BaseResult.Error {
    /**
     * Builds a new Exception on every read, so two reads never give the same object; a null
     * message gives an exception whose message is null.
     */
    override val exception: Exception
        get() = Exception(message)
    /**
     * Delegates to exception, so it is also a fresh object on each read.
     */
    override val throwable: Throwable
        get() = exception
}
