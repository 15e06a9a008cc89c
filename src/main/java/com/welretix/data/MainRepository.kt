package com.welretix.data

import api.ApiService
import app.base.RxConsumer
import app.response.MainResponse
import com.welretix.model.request.IsimplePackageListRequest
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.customer.CustomerDeleteRequest
import com.welretix.model.request.downline.DeletePricePlanRequest
import com.welretix.model.request.downline.DownlineScanQrRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each method returns a cold Flow, so nothing is sent until it is collected. Each collection
 * repeats the request, emitting loading first and then exactly one success or error.
 */
class MainRepository : BaseRepository() {

    fun fetchCategory(data: ProfileRequest, token: String): Flow<MainResponse> =
        flow {
            emit(RxConsumer.loading())
            try {
                // The cast sits inside try, so a ClassCastException here is reported as the
                // connection error, just like a network failure.
                val response =
                    (apiClient.apiService as ApiService).getPublicProductCategories(data, token)
                if (response.isSuccessful) {
                    // body() can be null on a successful response with no content, and that null
                    // is passed to success as is.
                    emit(RxConsumer.success(response.body()))
                } else {
                    // string() consumes the error body, which can be read only once. A missing
                    // error body hands null to parseErrorMessage.
                    emit(
                        RxConsumer.error(
                            parseErrorMessage(response.errorBody()?.string()),
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                // Every exception from the try block ends here, not only I/O ones. Only the
                // non-success branch above carries the server's own message.
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }

    fun vallevoPackageList(data: IsimplePackageListRequest, token: String): Flow<MainResponse> =
        flow {
            emit(RxConsumer.loading())
            try {
                val response =
                    (apiClient.apiService as ApiService).getVallevoPackageList(data, token)
                if (response.isSuccessful) {
                    emit(RxConsumer.success(response.body()))
                } else {
                    emit(
                        RxConsumer.error(
                            parseErrorMessage(response.errorBody()?.string()),
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }

    fun downlineScanQr(data: DownlineScanQrRequest, token: String): Flow<MainResponse> =
        flow {
            emit(RxConsumer.loading())
            try {
                val response =
                    (apiClient.apiService as ApiService).processQrPayment(data, token)
                if (response.isSuccessful) {
                    emit(RxConsumer.success(response.body()))
                } else {
                    emit(
                        RxConsumer.error(
                            parseErrorMessage(response.errorBody()?.string()),
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }

    fun deleteCustomer(data: CustomerDeleteRequest, token: String): Flow<MainResponse> =
        flow {
            emit(RxConsumer.loading())
            try {
                val response =
                    (apiClient.apiService as ApiService).deleteCustomer(data, token)
                if (response.isSuccessful) {
                    emit(RxConsumer.success(response.body()))
                } else {
                    emit(
                        RxConsumer.error(
                            parseErrorMessage(response.errorBody()?.string()),
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }

    fun deletePricePlan(data: DeletePricePlanRequest, token: String): Flow<MainResponse> =
        flow {
            emit(RxConsumer.loading())
            try {
                val response =
                    (apiClient.apiService as ApiService).deleteMarkupPlan(data, token)
                if (response.isSuccessful) {
                    emit(RxConsumer.success(response.body()))
                } else {
                    emit(
                        RxConsumer.error(
                            parseErrorMessage(response.errorBody()?.string()),
                            null
                        )
                    )
                }
            } catch (e: Exception) {
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }
}
