/*
 * Holds the checkout screens' state, runs their network and database calls, and publishes each
 * outcome through LiveData that the screens observe. The screens write selectedCourier and
 * shippingPrice, and getCourierPrice reads both when it builds its request, so they must be set
 * before that call. The courier price, order and cart deletion calls run on the IO dispatcher and
 * post their results. The post-paid payment runs on the main dispatcher and sets its values
 * directly. transactionPostPaid sends the TAG-prefixed request, and only after a successful check
 * does payTransaction send the PAY-prefixed one; both report into paymentResult.
 */
package com.welretix.ui.main.online_store.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.response.RxConsumer
import com.google.gson.GsonBuilder
import com.welretix.data.MainRepository
import com.welretix.model.request.CourierPriceRequest
import com.welretix.model.request.OrderOnlineStoreRequest
import com.welretix.model.request.TransactionRequest
import com.welretix.model.response.TransactionPostPaidResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckoutOSViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * Courier picked on the checkout screen; while it is null the price request carries an empty
     * string instead.
     */
    val selectedCourier = MutableLiveData<String?>()
    /**
     * Holds a value of any type that is turned into text by string interpolation, so a null here
     * becomes the text "null" in the price request.
     */
    val shippingPrice = MutableLiveData<Any?>()

    /** shippingPrice under the name the direct checkout screen writes it by. */
    val _shippingPrice: MutableLiveData<Any?>
        get() = shippingPrice

    /**
     * Written directly by callers; courierPrice exposes this same object as read-only LiveData.
     */
    val courierPriceResult = MutableLiveData<Any?>()
    val courierPrice: LiveData<Any?>
        get() = courierPriceResult

    // The courier's services and prices the price request returns, shown by the courier list; the
    // service picked there goes to courierPriceResult, which the checkout screens observe.
    private val courierServicesResult = MutableLiveData<RxConsumer<*>>()
    val courierServices: LiveData<RxConsumer<*>>
        get() = courierServicesResult

    private val orderResult = MutableLiveData<RxConsumer<*>>()
    val orderResultView: LiveData<RxConsumer<*>>
        get() = orderResult

    private val transactionResult = MutableLiveData<RxConsumer<*>>()
    val transactionResultView: LiveData<RxConsumer<*>>
        get() = transactionResult

    private val paymentResult = MutableLiveData<RxConsumer<*>>()
    val paymentResultView: LiveData<RxConsumer<*>>
        get() = paymentResult

    /**
     * Builds the request from uuid, the current courier and shipping price, and courierKey, then
     * posts every value the repository flow emits. postValue is needed because collection runs on
     * the IO dispatcher. Example: with no courier set and a price of 15000, the request carries an
     * empty courier and "15000".
     */
    fun getCourierPrice(courierKey: String, uuid: String, token: String) {
        viewModelScope.launch(Dispatchers.IO) {

            repository.shipmentCost(
                CourierPriceRequest(
                    uuid, selectedCourier.value ?: "", "${shippingPrice.value}", courierKey
                ),
                token
            ).collect { courierServicesResult.postValue(it) }
        }
    }

    fun orderOnlineStore(orderOnlineStoreRequest: OrderOnlineStoreRequest, token: String) {
        viewModelScope.launch(Dispatchers.IO) {

            // Every value the order flow emits is posted in turn, so observers see each one in
            // order.
            repository.orderOnlineStore(orderOnlineStoreRequest, token).collect { orderResult.postValue(it) }
        }
    }

    /**
     * Nothing reports the result, so callers get no signal when the deletion finishes or fails.
     */
    fun deleteCartSelectedFromDb(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteCartSelectedFromDb(userId)
        }
    }

    /**
     * Second step of the post-paid flow, called only by transactionPostPaid after a successful
     * check. It sets no loading state of its own, so the loading value from transactionPostPaid
     * stays until this call reports.
     */
    private fun payTransaction(
        request: TransactionRequest,
        token: String
    ) {
        // Runs on the main dispatcher by default, which is why results are assigned with value
        // rather than posted.
        viewModelScope.launch {
            try {
                val apiResponse = repository.apiService.sendPostPaidTransaction(request, token)

                try {
                    if (apiResponse.isSuccessful) {
                        paymentResult.value = RxConsumer.success(apiResponse.body())
                    } else {
                        // An unsuccessful response's error body is parsed as the same response
                        // type, so its msg can be shown; a missing msg falls back to the generic
                        // text.
                        val gson = GsonBuilder().create()
                        val mError: TransactionPostPaidResponse

                        try {
                            mError = gson.fromJson(
                                apiResponse.errorBody()?.string(),
                                TransactionPostPaidResponse::class.java
                            )

                            paymentResult.value =
                                RxConsumer.error(
                                    mError.msg ?: "Terjadi kesalahan, silahkan coba lagi",
                                    mError
                                )
                        } catch (e: IOException) {
                            // Only IOException from reading the body lands here; Gson parse errors
                            // are not IOException and reach the outer handler, which reports the
                            // connection message.
                            paymentResult.value =
                                RxConsumer.error("Terjadi kesalahan, silahkan coba lagi", null)
                        }

                    }
                } catch (e: Exception) {
                    paymentResult.value =
                        RxConsumer.error("Terjadi kesalahan, cek koneksi internet kamu", null)
                }

            } catch (e: Exception) {
                // Catches failures thrown by the suspending request itself, such as network
                // errors.
                paymentResult.value =
                    RxConsumer.error("Terjadi kesalahan, cek koneksi internet kamu", null)
            }
        }
    }

    fun transactionPostPaid(request: TransactionRequest, token: String) {
        viewModelScope.launch {

            // Observers see loading first, and it stays until a branch below or payTransaction
            // replaces it.
            paymentResult.value = RxConsumer.loading()

            // Kept unprefixed so both requests share the same base code; for example, "X1" becomes
            // "TAGX1" and then "PAYX1".
            val codeProduct = request.codeProduct

            try {
                // The "TAG" request checks the bill; only a successful check is followed by the "PAY" request
                val apiResponse = repository.apiService.sendPostPaidTransaction(
                    request.copy(codeProduct = "TAG$codeProduct"),
                    token
                )

                try {
                    if (apiResponse.isSuccessful) {
                        val data = apiResponse.body()

                        // Only an rc of "00" goes on to payment; a null body or any other rc ends
                        // the flow with the body's msg or a generic message.
                        if (data?.rc == "00") {

                            val payRequest = request.copy(codeProduct = "PAY$codeProduct")

                            // payTransaction launches its own coroutine, so this one finishes
                            // without setting a final result.
                            payTransaction(payRequest, token)
                        } else {

                            val message =
                                data?.msg ?: "Terdapat kesalahan, silahkan coba lagi"

                            paymentResult.value =
                                RxConsumer.error(message, null)
                        }
                    } else {
                        // Same error-body handling as in payTransaction, applied to a failed check
                        // request.
                        val gson = GsonBuilder().create()
                        val mError: TransactionPostPaidResponse

                        try {
                            mError = gson.fromJson(
                                apiResponse.errorBody()?.string(),
                                TransactionPostPaidResponse::class.java
                            )

                            paymentResult.value =
                                RxConsumer.error(
                                    mError.msg ?: "Terjadi kesalahan, silahkan coba lagi",
                                    mError
                                )
                        } catch (e: IOException) {
                            paymentResult.value =
                                RxConsumer.error("Terjadi kesalahan, silahkan coba lagi", null)
                        }

                    }
                } catch (e: Exception) {
                    paymentResult.value =
                        RxConsumer.error("Terjadi kesalahan, cek koneksi internet kamu", null)
                }
            } catch (e: Exception) {
                paymentResult.value =
                    RxConsumer.error("Terjadi kesalahan, cek koneksi internet kamu", null)
            }
        }
    }

}
