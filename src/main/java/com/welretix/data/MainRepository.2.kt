package com.welretix.data

import app.res.NoneTrueCheck
import app.base.RxConsumer
import com.welretix.model.request.HistoryNumOnlyRequest
import com.welretix.model.request.downline.DownlineDetailSummaryTransferRequest
import com.welretix.model.request.downline.DownlineListRequest
import com.welretix.model.request.downline.DownlineMutationCheckRequest
import com.welretix.model.request.downline.DownlineSummaryRequest
import com.welretix.model.response.HistoryHeadResponse
import com.welretix.model.response.downline.DownlineDetailTransferResponse
import com.welretix.model.response.downline.DownlineListResponse
import com.welretix.model.response.downline.DownlineMutationCheckResponse
import com.welretix.model.response.downline.DownlineSummaryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiClient
import retrofit2.Response

/**
 * Each method wraps one call on apiClient.service in a Flow of RxConsumer states. The token is
 * forwarded to every call.
 */
class MainRepository(private val apiClient: ApiClient, val connectionErrorMessage: String) {

    fun getHint(request: HistoryNumOnlyRequest, token: String): Flow<RxConsumer<HistoryHeadResponse>> =
        flow {
            // Loading is emitted before the request is made, so a collector sees loading and then
            // one success or one error. The flow is cold, so every new collection sends the
            // request again.
            emit(RxConsumer.loading())
            try {
                // The service must implement NoneTrueCheck. If it does not, the cast throws and
                // the call is reported as a connection error.
                val response: Response<HistoryHeadResponse> =
                    (apiClient.service as NoneTrueCheck).getHistoryNumOnly(request, token)

                if (response.isSuccessful) {
                    emit(RxConsumer.success(response.body()))
                } else {
                    // errorBody() may be null, in which case null is handed to parseErrorMessage.
                    // string() reads the error body once.
                    emit(
                        RxConsumer.error(
                            parseErrorMessage(this@MainRepository, response.errorBody()?.string()), null
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception thrown inside the try becomes the same fixed
                // connectionErrorMessage with null data, and the exception itself is not passed
                // on. That covers I/O failures, parsing failures and a failed cast of the service.
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }

    // ==================== Downline APIs ====================

    fun getDownlineList(request: DownlineListRequest, token: String): Flow<RxConsumer<DownlineListResponse.DownlineListData>> =
        flow {
            emit(RxConsumer.loading())
            try {
                val response: Response<DownlineListResponse> =
                    (apiClient.service as NoneTrueCheck).listDownlines(request, token)

                if (response.isSuccessful) {
                    // A successful response can still emit success with null when the body or its
                    // data field is absent.
                    emit(RxConsumer.success(response.body()?.data))
                } else {
                    emit(
                        RxConsumer.error(
                            parseErrorMessage(this@MainRepository, response.errorBody()?.string()), null
                        )
                    )
                }
            } catch (e: Exception) {
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }

    fun getDownlineSummary(request: DownlineSummaryRequest, token: String): Flow<RxConsumer<DownlineSummaryResponse>> =
        flow {
            emit(RxConsumer.loading())
            try {
                val response: Response<DownlineSummaryResponse> =
                    (apiClient.service as NoneTrueCheck).getDownlineSummary(request, token)

                // Unlike the other calls, this one emits the whole body with rc included rather
                // than only its data field, so callers read rc themselves.
                if (response.isSuccessful || response.body()?.rc == "00") {
                    emit(RxConsumer.success(response.body()))
                } else {
                    emit(
                        RxConsumer.error(
                            parseErrorMessage(this@MainRepository, response.errorBody()?.string()), null
                        )
                    )
                }
            } catch (e: Exception) {
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }

    fun getDownlineMutation(request: DownlineMutationCheckRequest, token: String): Flow<RxConsumer<DownlineMutationCheckResponse.MutationCheckData>> =
        flow {
            emit(RxConsumer.loading())
            try {
                val response: Response<DownlineMutationCheckResponse> =
                    (apiClient.service as NoneTrueCheck).checkDownlineBalanceMutation(request, token)

                if (response.isSuccessful) {
                    emit(RxConsumer.success(response.body()?.data))
                } else {
                    emit(
                        RxConsumer.error(
                            parseErrorMessage(this@MainRepository, response.errorBody()?.string()), null
                        )
                    )
                }
            } catch (e: Exception) {
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }

    fun getDownlineDetailTransfer(request: DownlineDetailSummaryTransferRequest, token: String): Flow<RxConsumer<DownlineDetailTransferResponse.DownlineDetailTransferData>> =
        flow {
            emit(RxConsumer.loading())
            try {
                val response: Response<DownlineDetailTransferResponse> =
                    (apiClient.service as NoneTrueCheck).getDownlineDetailTransfer(request, token)

                if (response.isSuccessful) {
                    emit(RxConsumer.success(response.body()?.data))
                } else {
                    emit(
                        RxConsumer.error(
                            parseErrorMessage(this@MainRepository, response.errorBody()?.string()), null
                        )
                    )
                }
            } catch (e: Exception) {
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }
}
