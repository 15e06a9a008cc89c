/*
 * Runs downline network requests for the profile screens and hands each result to an observable
 * stream. Every request method launches a coroutine on the IO dispatcher in viewModelScope,
 * collects the matching repository flow, and posts each emitted value to one private
 * MutableLiveData. Observers read that value through a read-only LiveData getter. Values are typed
 * Any, so observers must cast. The calls share no state apart from these eleven backing streams,
 * and they need no order, though two overlapping calls for one stream post in whatever order their
 * flows emit.
 */
package com.welretix.ui.main.profile.keagenan.downline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lifecycle.LiveDataPoster
import com.welretix.data.MainRepository
import com.welretix.model.request.downline.DownlineDetailSummaryTransferRequest
import com.welretix.model.request.downline.DownlineListRequest
import com.welretix.model.request.downline.DownlineMutationCheckRequest
import com.welretix.model.request.downline.DownlineRegisterRequest
import com.welretix.model.request.downline.DownlineSummaryRequest
import com.welretix.model.request.downline.GenerateQrRequest
import com.welretix.model.request.downline.MarkupResetAllRequest
import com.welretix.model.request.downline.SetAllMarkupRequest
import com.welretix.model.request.downline.SubDownlineListRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The repository is supplied at construction, and every launched collection is cancelled when
 * viewModelScope is cleared with the ViewModel.
 */
class DownlineViewModel(private val repository: MainRepository) : ViewModel() {
    /**
     * Each backing stream keeps only the latest posted value, so an observer that subscribes later
     * still receives the most recent result.
     */
    private val _qrCode = MutableLiveData<Any>()
    val qrCode: LiveData<Any>
        get() = _qrCode
    private val _detailTransfer = MutableLiveData<Any>()
    val detailTransfer: LiveData<Any>
        get() = _detailTransfer
    private val _downlineList = MutableLiveData<Any>()
    val downlineList: LiveData<Any>
        get() = _downlineList
    private val _downlineMutation = MutableLiveData<Any>()
    val downlineMutation: LiveData<Any>
        get() = _downlineMutation
    private val _subDownline = MutableLiveData<Any>()
    val subDownline: LiveData<Any>
        get() = _subDownline
    private val _summaryDownline = MutableLiveData<Any>()
    val summaryDownline: LiveData<Any>
        get() = _summaryDownline
    private val _summaryTransfer = MutableLiveData<Any>()
    val summaryTransfer: LiveData<Any>
        get() = _summaryTransfer
    private val _trxSuccessDownline = MutableLiveData<Any>()
    val trxSuccessDownline: LiveData<Any>
        get() = _trxSuccessDownline
    private val _registerDownline = MutableLiveData<Any>()
    val registerDownline: LiveData<Any>
        get() = _registerDownline
    private val _resetMarkup = MutableLiveData<Any>()
    val resetMarkup: LiveData<Any>
        get() = _resetMarkup
    private val _setMarkup = MutableLiveData<Any>()
    val setMarkup: LiveData<Any>
        get() = _setMarkup

    // The streams under the names the flow collector (DownlineEventDispatcher) posts to.
    @JvmField val mutableSetMarkup = LiveDataPoster(_setMarkup)
    /**
     * Each wrapper here is built over the backing MutableLiveData whose name it shares, for
     * example mutableQrCode over _qrCode, rather than over a new stream.
     */
    @JvmField val mutableRegisterDownline = LiveDataPoster(_registerDownline)
    @JvmField val mutableDownlineMutation = LiveDataPoster(_downlineMutation)
    @JvmField val mutableSummaryTransfer = LiveDataPoster(_summaryTransfer)
    @JvmField val mutableTrxSuccessDownline = LiveDataPoster(_trxSuccessDownline)
    @JvmField val mutableQrCode = LiveDataPoster(_qrCode)
    @JvmField val mutableResetMarkup = LiveDataPoster(_resetMarkup)
    @JvmField val mutableDetailTransfer = LiveDataPoster(_detailTransfer)
    @JvmField val mutableDownlineList = LiveDataPoster(_downlineList)
    @JvmField val mutableSubDownline = LiveDataPoster(_subDownline)
    @JvmField val mutableSummaryDownline = LiveDataPoster(_summaryDownline)

    // The names the downline screen's refresh callback (CallbackDispatcher) uses.
    @JvmField val summaryResult: LiveData<Any> = _summaryDownline
    /**
     * These aliases are the same objects as summaryDownline and downlineList, so observers of
     * either name receive identical values.
     */
    @JvmField val downlineResult: LiveData<Any> = _downlineList
    /**
     * fetchSummary feeds summaryDownline, but fetchSummaryDetail feeds trxSuccessDownline, even
     * though both take a DownlineSummaryRequest.
     */
    fun fetchSummary(body: DownlineSummaryRequest, token: String) = getSummaryDownline(body, token)
    fun fetchSummaryDetail(body: DownlineSummaryRequest, token: String) = getTrxSuccessDownline(body, token)
    fun fetchDownlineList(body: DownlineListRequest, token: String) = getDownlineList(body, token)

    /** The name the QR result screen calls generateQrCode by. */
    fun generateQr(body: GenerateQrRequest, token: String) = generateQrCode(body, token)

    /**
     * postValue is required because collect runs on an IO thread, where setValue would throw. If
     * several values are posted before the main thread runs, observers see only the last one.
     */
    fun generateQrCode(body: GenerateQrRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.generateQr(body, token).collect {
                _qrCode.postValue(it)
            }
        }
    }

    /**
     * The result goes to detailTransfer, while getSummaryTransfer takes the same request type but
     * feeds summaryTransfer.
     */
    fun getDownlineDetailTransfer(
        body: DownlineDetailSummaryTransferRequest,
        token: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDownlineDetailTransfer(body, token).collect {
                _detailTransfer.postValue(it)
            }
        }
    }

    /**
     * This expression body returns the launched Job, unlike the other request methods, so a caller
     * can cancel or join the load.
     */
    fun getDownlineList(body: DownlineListRequest, token: String) =
        viewModelScope.launch(Dispatchers.IO) {
        repository.getDownlineList(body, token).collect {
            _downlineList.postValue(it)
        }
    }

    /**
     * The flow is collected to completion, so every value it emits, not just the final one, is
     * posted to downlineMutation.
     */
    fun getDownlineMutation(body: DownlineMutationCheckRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDownlineMutation(body, token).collect {
                _downlineMutation.postValue(it)
            }
        }
    }

    /**
     * Each call starts a new collection without cancelling earlier ones, so rapid repeated calls
     * can all post to subDownline.
     */
    fun getSubDownline(body: SubDownlineListRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSubDownline(body, token).collect {
                _subDownline.postValue(it)
            }
        }
    }

    fun getSummaryDownline(body: DownlineSummaryRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDownlineSummary(body, token).collect {
                _summaryDownline.postValue(it)
            }
        }
    }

    /**
     * The result goes to summaryTransfer, which mutableSummaryTransfer also wraps.
     */
    fun getSummaryTransfer(body: DownlineDetailSummaryTransferRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSummaryTransfer(body, token).collect {
                _summaryTransfer.postValue(it)
            }
        }
    }

    /**
     * It takes the same request type as getSummaryDownline but calls trxSuccessDownline, so the
     * two results arrive on separate streams.
     */
    fun getTrxSuccessDownline(body: DownlineSummaryRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.trxSuccessDownline(body, token).collect {
                _trxSuccessDownline.postValue(it)
            }
        }
    }

    /**
     * The registration result is posted to registerDownline, which is also reachable through
     * mutableRegisterDownline.
     */
    fun registerDownline(body: DownlineRegisterRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.registerDownline(body, token).collect {
                _registerDownline.postValue(it)
            }
        }
    }

    /**
     * The reset result goes to resetMarkup, a separate stream from the setAllMarkup result.
     */
    fun resetAllMarkup(body: MarkupResetAllRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.resetAllMarkup(body, token).collect {
                _resetMarkup.postValue(it)
            }
        }
    }

    /**
     * The set result goes to setMarkup, so one observer per stream is needed to see both markup
     * outcomes.
     */
    fun setAllMarkup(body: SetAllMarkupRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.setAllMarkup(body, token).collect {
                _setMarkup.postValue(it)
            }
        }
    }
}
