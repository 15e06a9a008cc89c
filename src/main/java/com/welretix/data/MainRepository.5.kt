package com.welretix.data

import app.base.RxConsumer
import app.response.SingleUseValue
import com.welretix.model.request.PointRedeemRequest
import com.welretix.model.request.ProductRequest
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.print.PrintReceiptEditRequest
import kotlinx.coroutines.flow.flow

class MainRepository : BaseRepository() {

    /**
     * The flow is cold, so each collection sends a new request. Loading is always emitted first.
     */
    fun productList(request: ProductRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.listProductsFiltered(request, token)
            if (response.isSuccessful()) {
                // A null body is still passed on as success.
                emit(RxConsumer.success(response.body()))
            } else {
                // errorBody() may be null, so parseErrorMessage can receive null.
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            // Every exception thrown here, whether from the request or from reading the error
            // body, becomes the same connectionErrorMessage, and the cause is dropped.
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    fun profile(request: ProfileRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.getProfile(request, token)
            if (response.isSuccessful()) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Unlike the other calls, a successful response with a null body emits nothing after loading,
     * so collectors get no final success or error state. A non-null body is wrapped in
     * SingleUseValue.
     */
    fun printReceiptEdit(request: PrintReceiptEditRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.editPrintReceipt(request, token)
            if (response.isSuccessful()) {
                response.body()?.let {
                    emit(RxConsumer.success(SingleUseValue(it)))
                }
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    fun pointOpenRedeem(request: PointRedeemRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.redeemPoints(request, token)
            if (response.isSuccessful()) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    fun pointOpenCalc(request: PointRedeemRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.calculatePointRedeem(request, token)
            if (response.isSuccessful()) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }
}
