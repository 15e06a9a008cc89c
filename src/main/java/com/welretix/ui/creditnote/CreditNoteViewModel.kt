/*
 * Starts repository requests for hutang and piutang lists, piutang status changes and receipt
 * uploads. Each request runs in its own coroutine on the IO dispatcher and hands every emitted
 * result to a ResultCollector built with this view model and a per-request integer. Each result
 * pair below is a public MutableLiveData plus a read-only LiveData view of the same object, which
 * screens observe. The coroutines live in viewModelScope, so they are cancelled when the view
 * model is cleared. Repeated calls start parallel collections rather than replacing earlier ones.
 */
package com.welretix.ui.creditnote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import collector.ResultCollector
import com.welretix.data.MainRepository
import com.welretix.model.request.creditnote.PiutangChangeStatusRequest
import com.welretix.model.request.creditnote.PiutangRequest
import com.welretix.model.request.creditnote.PiutangUploadReceiptRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreditNoteViewModel(
    val repository: MainRepository
) : ViewModel() {

    /**
     * Typed Any, so observers must cast whatever value arrives; piutangResult is this same
     * instance, seen read-only.
     */
    val piutangMutable = MutableLiveData<Any>()
    val piutangResult: LiveData<Any> = piutangMutable

    val hutangMutable = MutableLiveData<Any>()
    val hutangResult: LiveData<Any> = hutangMutable

    val changeStatusMutable = MutableLiveData<Any>()
    val changeStatusResult: LiveData<Any> = changeStatusMutable

    val uploadReceiptMutable = MutableLiveData<Any>()
    val uploadReceiptResult: LiveData<Any> = uploadReceiptMutable

    /**
     * Load daftar hutang
     */
    fun getHutang(request: PiutangRequest, token: String) {
        // Collection runs on the IO dispatcher, so anything the collector does with each result
        // happens off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Each method passes a different integer to ResultCollector: 1 here for hutang, 2 for
            // piutang, 0 for status changes and 3 for uploads.
            repository.getHutang(request, token).collect(
                ResultCollector(
                    this@CreditNoteViewModel,
                    1
                )
            )
        }
    }

    /**
     * Load daftar piutang
     */
    /** getPiutang under the name the crediter screen's filter calls. */
    fun loadPiutang(request: PiutangRequest, token: String) = getPiutang(request, token)

    fun getPiutang(request: PiutangRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPiutang(request, token).collect(
                ResultCollector(
                    this@CreditNoteViewModel,
                    2
                )
            )
        }
    }

    /**
     * Change status piutang
     */
    fun changeStatus(request: PiutangChangeStatusRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.changeStatus(request, token).collect(
                ResultCollector(
                    this@CreditNoteViewModel,
                    0
                )
            )
        }
    }

    /**
     * Upload receipt
     */
    fun uploadReceipt(request: PiutangUploadReceiptRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.uploadReceiptHutang(request, token).collect(
                ResultCollector(
                    this@CreditNoteViewModel,
                    3
                )
            )
        }
    }
}
