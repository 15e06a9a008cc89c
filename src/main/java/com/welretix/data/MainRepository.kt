/*
 * Wraps each remote call of SumberPulsaApi in a cold Kotlin Flow, and a few cart operations in the
 * local DAO holder. Each request flow emits an RxConsumer loading state first, then exactly one
 * success or error state. A reply with a non-2xx status goes through parseErrorMessage to get a
 * readable server message. An exception thrown while calling or reading becomes the fixed
 * connectionErrorMessage. Some flows wrap every state in SingleUseValue, and a few emit only the
 * body's data field or stop silently on a null body. Nothing is sent until a collector starts the
 * flow, and every new collection sends the request again.
 */
package com.welretix.data

import com.welretix.model.request.CustomersRequest
import android.util.Log
import app.api.SumberPulsaApi
import app.base.RxConsumer
import app.response.MainResponse
import app.response.SingleUseValue
import com.google.gson.GsonBuilder
import com.welretix.model.TopUpVANicePay
import com.welretix.model.request.AddressBookRequest
import com.welretix.model.request.BannerRequest
import com.welretix.model.request.ChangeEmailRequest
import com.welretix.model.request.ChangePINRequest
import com.welretix.model.request.ChangePasswordRequest
import com.welretix.model.request.ChangeReferralRequest
import com.welretix.model.request.CheckTransactionRequest
import com.welretix.model.request.CourierPriceRequest
import com.welretix.model.request.DistrictRequest
import com.welretix.model.request.HistoryNumOnlyRequest
import com.welretix.model.request.IsimplePackageListRequest
import com.welretix.model.request.LoginByOtpRequest
import com.welretix.model.request.LoginRequest
import com.welretix.model.request.OrderCheckOnlineStoreRequest
import com.welretix.model.request.OrderOnlineStoreRequest
import com.welretix.model.request.PackageListSelsarixRequest
import com.welretix.model.request.PointRedeemRequest
import com.welretix.model.request.ProductRequest
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.RegencyRequest
import com.welretix.model.request.RegisterRequest
import com.welretix.model.request.ResetPINRequest
import com.welretix.model.request.ResetPasswordRequest
import com.welretix.model.request.ServerIdGameRequest
import com.welretix.model.request.TopUpBankRequest
import com.welretix.model.request.TopUpEWalletRequest
import com.welretix.model.request.TopUpQrisRequest
import com.welretix.model.request.TopUpVirtualAccountRequest
import com.welretix.model.request.TransactionBulkRequest
import com.welretix.model.request.TransactionRequest
import com.welretix.model.request.UpdatePhotoRequest
import com.welretix.model.request.UpdateProfileRequest
import com.welretix.model.request.VerifyCode
import com.welretix.model.request.VerifyPINCode
import com.welretix.model.request.VillageRequest
import com.welretix.model.request.TrxHistoryRequest
import com.welretix.model.request.creditnote.PiutangChangeStatusRequest
import com.welretix.model.request.creditnote.PiutangRequest
import com.welretix.model.request.creditnote.PiutangUploadReceiptRequest
import com.welretix.model.request.customer.CustomerAddRequest
import com.welretix.model.request.customer.CustomerDeleteRequest
import com.welretix.model.request.customer.CustomerListCreditRequest
import com.welretix.model.request.customer.CustomerPayCreditRequest
import com.welretix.model.request.downline.ApplyPricePlanRequest
import com.welretix.model.request.downline.CheckRebateRequest
import com.welretix.model.request.downline.CreateReplacePricePlanRequest
import com.welretix.model.request.downline.DeletePricePlanRequest
import com.welretix.model.request.downline.DownlineDetailSummaryTransferRequest
import com.welretix.model.request.downline.DownlineListRequest
import com.welretix.model.request.downline.DownlineMutationCheckRequest
import com.welretix.model.request.downline.DownlineRegisterRequest
import com.welretix.model.request.downline.DownlineScanQrRequest
import com.welretix.model.request.downline.DownlineSummaryRequest
import com.welretix.model.request.downline.DownlineTopUpRequest
import com.welretix.model.request.downline.GenerateQrRequest
import com.welretix.model.request.downline.GetPricePlanProductRequest
import com.welretix.model.request.downline.MarkupResetAllRequest
import com.welretix.model.request.downline.SetAllMarkupRequest
import com.welretix.model.request.downline.SubDownlineListRequest
import com.welretix.model.request.downline.UnapplyPricePlanRequest
import com.welretix.model.request.print.GetSellingPriceRequest
import com.welretix.model.request.print.PrintReceiptEditRequest
import com.welretix.model.request.print.UpdateSellingPriceRequest
import com.welretix.model.request.profit.ProfitByProductRequest
import com.welretix.model.request.profit.ProfitSummaryRequest
import com.welretix.model.response.CourierPriceResponse
import com.welretix.model.response.ErrorMessageResponse
import com.welretix.model.response.HistoryNumOnlyResponse
import com.welretix.model.response.ItemProductStore
import com.welretix.model.response.OrderOnlineStoreResponse
import com.welretix.model.response.TransactionPostPaidResponse
import com.welretix.model.response.TransactionPrePaidResponse
import com.welretix.model.response.downline.DownlineDetailTransferResponse
import com.welretix.model.response.downline.DownlineListResponse
import com.welretix.model.response.downline.DownlineMutationCheckResponse
import com.welretix.model.response.downline.DownlineSummaryResponse
import data.productstore.ProductStoreDaoHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Holds no mutable state of its own: only the API client, the cart DAO holder and three fixed
 * message strings. One instance can therefore serve many callers at once. Every remote method
 * builds a fresh cold flow on each call, and the cart methods delegate straight to
 * localDataSource.
 */
class MainRepository(val apiService: SumberPulsaApi, val localDataSource: ProductStoreDaoHolder) {

    /**
     * Emitted from the catch blocks, when a request or the reading of its reply throws (for
     * example no network or a timeout). reqTransactionPrePaid also uses it when the server's msg
     * is empty.
     */
    val connectionErrorMessage = "Terjadi kesalahan, cek koneksi internet kamu"
    /**
     * The fallback text: parseErrorMessage returns it for a null, unparseable or message-less
     * body, and reqTransactionPostPaid uses it when the decoded msg is null.
     */
    val genericErrorMessage = "Terjadi kesalahan, silahkan coba lagi"
    /**
     * Used only by topUpVirtualAccount, when the fee request that follows a successful VA
     * registration gets a non-2xx reply.
     */
    val unavailableErrorMessage = "Layanan sedang tidak tersedia, coba lagi nanti"

    /**
     * The readable message of an error body: the first non-null of rc_msg, msg and message, or
     * genericErrorMessage when the body is null or has none of them.
     */
    fun parseErrorMessage(body: String?): String {
        // A null body comes from callers passing errorBody()?.string() when Retrofit holds no
        // error body, such as for a 2xx reply.
        if (body == null) return genericErrorMessage
        // A body that is not JSON, or is empty (Gson gives null), also yields the generic text.
        val error = try {
            // A Gson instance with default settings is built on each call; nothing is cached
            // between calls.
            GsonBuilder().create().fromJson(body, ErrorMessageResponse::class.java)
        } catch (e: com.google.gson.JsonParseException) {
            // Only Gson's parse exceptions are caught here. Any other exception reaches the
            // calling flow's catch and becomes connectionErrorMessage.
            null
        }
        // The order of preference is rc_msg, then msg, then message. For example,
        // {"rc_msg":null,"msg":"Wrong PIN"} returns "Wrong PIN", while {} or a JSON null falls
        // through to genericErrorMessage.
        return error?.rc_msg ?: error?.msg ?: error?.message ?: genericErrorMessage
    }


    /**
     * Fetches the public product categories with the caller's token. On a 2xx reply the whole body
     * is emitted. On any other status the error body's message is emitted, and on a throw the
     * connection text.
     */
    fun fetchCategory(data: ProfileRequest, token: String): Flow<MainResponse> =
        flow {
            // Emitted before the request starts so the screen can show progress. It is the first
            // value of each request flow in this class.
            emit(RxConsumer.loading())
            try {
                val response =
                    apiService.getPublicProductCategories(data, token)
                if (response.isSuccessful) {
                    // A 2xx reply with no content gives a null body, and that null is passed into
                    // success unchanged.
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
                // The caught exception is dropped: the collector gets only the fixed connection
                // text, not the cause.
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }

    /**
     * Same loading, success, error sequence for the Vallevo package list. isimplePackageList and
     * ritaPackageList take the same request type but call their own endpoints.
     */
    fun vallevoPackageList(data: IsimplePackageListRequest, token: String): Flow<MainResponse> =
        flow {
            emit(RxConsumer.loading())
            try {
                val response =
                    apiService.getVallevoPackageList(data, token)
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

    /**
     * Sends the scanned QR payload to processQrPayment. The raw body is emitted, so any outcome
     * the server reports inside a 2xx reply is left for the caller to read.
     */
    fun downlineScanQr(data: DownlineScanQrRequest, token: String): Flow<MainResponse> =
        flow {
            emit(RxConsumer.loading())
            try {
                val response =
                    apiService.processQrPayment(data, token)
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

    /**
     * Removes a customer on the server. Success carries whatever body the server returned for the
     * delete.
     */
    fun deleteCustomer(data: CustomerDeleteRequest, token: String): Flow<MainResponse> =
        flow {
            emit(RxConsumer.loading())
            try {
                val response =
                    apiService.deleteCustomer(data, token)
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

    /**
     * Price plans map to the API's markup plans here, as in createReplacePricePlan,
     * getPricePlanList, applyPricePlan and unapplyPricePlan.
     */
    fun deletePricePlan(data: DeletePricePlanRequest, token: String): Flow<MainResponse> =
        flow {
            emit(RxConsumer.loading())
            try {
                val response =
                    apiService.deleteMarkupPlan(data, token)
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


    /**
     * Fetches number history through getHistoryNumOnly. The explicit Response type pins the body
     * to HistoryNumOnlyResponse, which is emitted whole.
     */
    fun getHint(request: HistoryNumOnlyRequest, token: String): Flow<MainResponse> =
        flow {
            emit(RxConsumer.loading())
            try {
                val response: Response<HistoryNumOnlyResponse> =
                    apiService.getHistoryNumOnly(request, token)

                if (response.isSuccessful) {
                    // The body may be null on an empty 2xx reply and is emitted as null in that
                    // case.
                    emit(RxConsumer.success(response.body()))
                } else {
                    emit(
                        RxConsumer.error(
                            parseErrorMessage(response.errorBody()?.string()), null
                        )
                    )
                }
            } catch (e: Exception) {
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }

    // ==================== Downline APIs ====================

    fun getDownlineList(request: DownlineListRequest, token: String): Flow<MainResponse> =
        flow {
            // Unlike most flows here, success carries only the data field of DownlineListResponse.
            // Both a null body and a null data emit success(null).
            emit(RxConsumer.loading())
            try {
                val response: Response<DownlineListResponse> =
                    apiService.listDownlines(request, token)

                if (response.isSuccessful) {
                    // body()?.data short-circuits, so a missing body does not throw here.
                    emit(RxConsumer.success(response.body()?.data))
                } else {
                    emit(
                        RxConsumer.error(
                            parseErrorMessage(response.errorBody()?.string()), null
                        )
                    )
                }
            } catch (e: Exception) {
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }

    fun getDownlineSummary(request: DownlineSummaryRequest, token: String): Flow<MainResponse> =
        flow {
            emit(RxConsumer.loading())
            try {
                val response: Response<DownlineSummaryResponse> =
                    apiService.getDownlineSummary(request, token)

                // A reply counts as success when its status is 2xx or its body's rc equals "00".
                // The whole body is emitted, not its data field.
                if (response.isSuccessful || response.body()?.rc == "00") {
                    emit(RxConsumer.success(response.body()))
                } else {
                    emit(
                        RxConsumer.error(
                            parseErrorMessage(response.errorBody()?.string()), null
                        )
                    )
                }
            } catch (e: Exception) {
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }

    fun getDownlineMutation(request: DownlineMutationCheckRequest, token: String): Flow<MainResponse> =
        flow {
            // Emits only the data field of the balance-mutation reply, in the same way as
            // getDownlineList.
            emit(RxConsumer.loading())
            try {
                val response: Response<DownlineMutationCheckResponse> =
                    apiService.checkDownlineBalanceMutation(request, token)

                if (response.isSuccessful) {
                    emit(RxConsumer.success(response.body()?.data))
                } else {
                    emit(
                        RxConsumer.error(
                            parseErrorMessage(response.errorBody()?.string()), null
                        )
                    )
                }
            } catch (e: Exception) {
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }

    fun getDownlineDetailTransfer(request: DownlineDetailSummaryTransferRequest, token: String): Flow<MainResponse> =
        flow {
            // Emits the data field of DownlineDetailTransferResponse. getSummaryTransfer sends the
            // same request type to a different endpoint and also emits only data.
            emit(RxConsumer.loading())
            try {
                val response: Response<DownlineDetailTransferResponse> =
                    apiService.getDownlineDetailTransfer(request, token)

                if (response.isSuccessful) {
                    emit(RxConsumer.success(response.body()?.data))
                } else {
                    emit(
                        RxConsumer.error(
                            parseErrorMessage(response.errorBody()?.string()), null
                        )
                    )
                }
            } catch (e: Exception) {
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }

    /**
     * Being a suspend function, it can be called only from a coroutine or another suspend
     * function. The request itself still waits until the returned flow is collected.
     */
    suspend fun getPiutang(request: PiutangRequest, token: String) = flow {
        emit(RxConsumer.loading())

        try {
            val response = apiService.getReceivables(request, token)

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
     * Takes the same PiutangRequest as getPiutang but posts it to submitDebtNote, emitting the
     * whole body.
     */
    suspend fun getHutang(request: PiutangRequest, token: String) = flow {
        emit(RxConsumer.loading())

        try {
            val response = apiService.submitDebtNote(request, token)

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
     * Lists markup plans for the profile in the request and emits only the data field of the
     * reply.
     */
    suspend fun getPricePlanList(request: ProfileRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.listMarkupPlans(request, token)
            if (response.isSuccessful()) {
                emit(RxConsumer.success(response.body()?.data))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Loads the products of one markup plan and emits only the reply's data field.
     */
    suspend fun getPricePlanProduct(request: GetPricePlanProductRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.getMarkupPlanDetail(request, token)
            if (response.isSuccessful()) {
                emit(RxConsumer.success(response.body()?.data))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            // Logs the exception under the devtag tag before the generic connection error is
            // emitted, so the real cause stays visible in logcat.
            Log.d("devtag", "createPricePlanProduct: $e")
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Calls the unfiltered listProducts with a ProfileRequest and emits the data field.
     * productList instead calls the filtered endpoint and emits the whole body.
     */
    suspend fun getProductPricePlan(request: ProfileRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.listProducts(request, token)
            if (response.isSuccessful()) {
                emit(RxConsumer.success(response.body()?.data))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            Log.d("devtag", "getProductPricePlan: $e")
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * A block-bodied form of the same pattern with an explicit Flow<MainResponse> type. The whole
     * customer-list body is emitted.
     */
    fun listCustomer(request: ProfileRequest, token: String): Flow<MainResponse> {
        return flow {
            emit(RxConsumer.loading())
            try {
                val response = apiService.listCustomers(request, token)
                if (response.isSuccessful()){
                    emit(RxConsumer.success(response.body()))
                }else{
                    emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
                }
            } catch (e: Exception) {
                emit(RxConsumer.error(connectionErrorMessage, null))
            }
        }
    }

    /**
     * Every state, loading included, is wrapped in SingleUseValue before emission. Collectors of
     * this flow therefore receive SingleUseValue items rather than bare MainResponse values.
     */
    fun login(request : LoginRequest, token: String) : Flow<SingleUseValue> {
        return flow {
            // The loading state is wrapped too, so a collector treats all three states the same
            // way.
            emit(SingleUseValue(RxConsumer.loading()))
            try {
                val response = apiService.login(request, token)
                if (response.isSuccessful()){
                    emit(SingleUseValue(RxConsumer.success(response.body())))
                }else{
                    emit(SingleUseValue(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null)))
                }
            } catch (e: Exception) {
                emit(SingleUseValue(RxConsumer.error(connectionErrorMessage, null)))
            }
        }
    }

    /**
     * Takes no token argument; only the LoginByOtpRequest is sent to loginByOtp.
     */
    fun loginByOtp(request: LoginByOtpRequest) : Flow<SingleUseValue> {
        return flow {
            emit(SingleUseValue(RxConsumer.loading()))
            try {
                val response = apiService.loginByOtp(request)
                if (response.isSuccessful()){
                    emit(SingleUseValue(RxConsumer.success(response.body())))
                }else{
                    emit(SingleUseValue(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null)))
                }
            } catch (e: Exception) {
                emit(SingleUseValue(RxConsumer.error(connectionErrorMessage, null)))
            }
        }
    }

    /**
     * Sends the VerifyCode to requestLoginEntryOtp without a token and wraps each state in
     * SingleUseValue, like loginByOtp.
     */
    fun loginOtpCode(code: VerifyCode) : Flow<SingleUseValue>{
        return flow {
            emit(SingleUseValue(RxConsumer.loading()))
            try {
                val response = apiService.requestLoginEntryOtp(code)
                if (response.isSuccessful()){
                    emit(SingleUseValue(RxConsumer.success(response.body())))
                }else{
                    emit(SingleUseValue(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null)))
                }
            } catch (e: Exception) {
                emit(SingleUseValue(RxConsumer.error(connectionErrorMessage, null)))
            }
        }
    }

    /**
     * Emits the server's logout reply as is. Nothing in the local cart or elsewhere in this class
     * is cleared here.
     */
    fun logout(request: ProfileRequest, token: String) : Flow<SingleUseValue> {
        return flow {
            emit(SingleUseValue(RxConsumer.loading()))
            try {
                val response = apiService.logout(request, token)
                if (response.isSuccessful()){
                    emit(SingleUseValue(RxConsumer.success(response.body())))
                }else{
                    emit(SingleUseValue(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null)))
                }
            } catch (e: Exception) {
                emit(SingleUseValue(RxConsumer.error(connectionErrorMessage, null)))
            }
        }
    }

    /**
     * Sends the ProductRequest filters to listProductsFiltered and emits the whole body.
     */
    fun productList(request: ProductRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.listProductsFiltered(request, token)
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
     * Loads the user profile. A non-2xx reply yields the server's own message through
     * parseErrorMessage.
     */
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
     * Sends receipt print edits. The result is wrapped differently from login-style flows, as the
     * success branch below shows.
     */
    fun printReceiptEdit(request: PrintReceiptEditRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.editPrintReceipt(request, token)
            if (response.isSuccessful()) {
                // Here the body goes inside SingleUseValue within success, the reverse of login's
                // nesting. A null body emits nothing after loading.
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

    /**
     * Redeems points through redeemPoints and emits the whole reply.
     */
    fun openPointRedeem(request: PointRedeemRequest, token: String) = flow {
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

    /**
     * Sends the same PointRedeemRequest type as openPointRedeem, but to calculatePointRedeem, and
     * emits the whole reply.
     */
    fun openPointCalc(request: PointRedeemRequest, token: String) = flow {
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

    /**
     * The shipment province, city and subdistrict flows pass a token. getProvinces, getRegencies
     * and getDistricts call token-less endpoints with the same request types.
     */
    fun shipmentProvince(request: ProfileRequest, token: String) : Flow<MainResponse> = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.getShipmentProvinces(request, token)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                // The parsed message is kept in a local only for readability. The emitted value
                // matches the shorter flows.
                val error = parseErrorMessage(response.errorBody()?.string())
                emit(RxConsumer.error(error, null))
            }
        } catch (e: Exception) {
            val error = connectionErrorMessage
            emit(RxConsumer.error(error, null))
        }
    }

    /**
     * Loads shipment cities for the regency request with the caller's token.
     */
    fun shipmentCity(request: RegencyRequest, token: String) : Flow<MainResponse> = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.getShipmentCities(request, token)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                val error = parseErrorMessage(response.errorBody()?.string())
                emit(RxConsumer.error(error, null))
            }
        } catch (e: Exception) {
            val error = connectionErrorMessage
            emit(RxConsumer.error(error, null))
        }
    }

    /**
     * DistrictRequest goes to getShipmentSubdistricts here, while getDistricts sends it to a
     * token-less endpoint.
     */
    fun shipmentDistrict(request: DistrictRequest, token: String) : Flow<MainResponse> = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.getShipmentSubdistricts(request, token)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                val error = parseErrorMessage(response.errorBody()?.string())
                emit(RxConsumer.error(error, null))
            }
        } catch (e: Exception) {
            val error = connectionErrorMessage
            emit(RxConsumer.error(error, null))
        }
    }

    /**
     * Asks for courier prices for the shipment described in CourierPriceRequest.
     */
    fun shipmentCost(request: CourierPriceRequest, token: String) : Flow<MainResponse> = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.getShipmentCost(request, token)
            if (response.isSuccessful) {
                val data: CourierPriceResponse? = response.body()
                // An empty body emits nothing
                if (data != null) {
                    // The cost body is wrapped in SingleUseValue inside success, so it is nested
                    // the same way as printReceiptEdit.
                    emit(RxConsumer.success(SingleUseValue(data)))
                }
            } else {
                val error = parseErrorMessage(response.errorBody()?.string())
                emit(RxConsumer.error(error, null))
            }
        } catch (e: Exception) {
            val error = connectionErrorMessage
            emit(RxConsumer.error(error, null))
        }
    }

    /**
     * Submits a bank top-up. Every state is wrapped in SingleUseValue.
     */
    fun topUpBank(request: TopUpBankRequest, token: String) : Flow<SingleUseValue> = flow {
        emit(SingleUseValue(RxConsumer.loading()))
        try {
            val response = apiService.topUpBalance(request, token)
            if (response.isSuccessful) {
                emit(SingleUseValue(RxConsumer.success(response.body())))
            } else {
                val error = parseErrorMessage(response.errorBody()?.string())
                emit(SingleUseValue(RxConsumer.error(error, null)))
            }
        } catch (e: Exception) {
            val error = connectionErrorMessage
            emit(SingleUseValue(RxConsumer.error(error, null)))
        }
    }


    /**
     * Requests the NicePay fee for a virtual-account request. topUpVirtualAccount makes the same
     * getNicePayFee call after registering the VA.
     */
    fun billNicePay(request: TopUpVirtualAccountRequest, token: String) = flow<SingleUseValue> {
        // collector is just this FlowCollector under another name. The emits below are the same as
        // calling emit directly.
        val collector = this
        collector.emit(SingleUseValue(RxConsumer.loading()))

        try {
            val apiResponse = apiService.getNicePayFee(request, token)
            if (apiResponse.isSuccessful()) {
                collector.emit(SingleUseValue(RxConsumer.success(apiResponse.body())))
            } else {
                val errorBody = apiResponse.errorBody()?.string()
                collector.emit(SingleUseValue(RxConsumer.error(parseErrorMessage(errorBody), null)))
            }
        } catch (_: Exception) {
            collector.emit(SingleUseValue(RxConsumer.error(connectionErrorMessage, null)))
        }
    }

    /**
     * Fetches categories through the token-checked getProductCategories, which differs from
     * fetchCategory's public endpoint.
     */
    fun categoryProducts(request: ProfileRequest, token: String) = flow<MainResponse> {
        val collector = this
        collector.emit(RxConsumer.loading())

        try {
            val apiResponse = apiService.getProductCategories(request, token)
            if (apiResponse.isSuccessful()) {
                collector.emit(RxConsumer.success(apiResponse.body()))
            } else {
                val errorBody = apiResponse.errorBody()?.string()
                collector.emit(RxConsumer.error(parseErrorMessage(errorBody), null))
            }
        } catch (_: Exception) {
            collector.emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Sends the email change and emits the whole reply, or the parsed server message on a non-2xx
     * status.
     */
    fun changeEmail(request: ChangeEmailRequest, token: String) = flow<MainResponse> {
        val collector = this
        collector.emit(RxConsumer.loading())

        try {
            val apiResponse = apiService.updateEmail(request, token)
            if (apiResponse.isSuccessful()) {
                collector.emit(RxConsumer.success(apiResponse.body()))
            } else {
                val errorBody = apiResponse.errorBody()?.string()
                collector.emit(RxConsumer.error(parseErrorMessage(errorBody), null))
            }
        } catch (_: Exception) {
            collector.emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Sends the PIN change. Failures surface through the same parseErrorMessage path as the other
     * flows.
     */
    fun changePin(request: ChangePINRequest, token: String) = flow<MainResponse> {
        val collector = this
        collector.emit(RxConsumer.loading())

        try {
            val apiResponse = apiService.changePin(request, token)
            if (apiResponse.isSuccessful()) {
                collector.emit(RxConsumer.success(apiResponse.body()))
            } else {
                val errorBody = apiResponse.errorBody()?.string()
                collector.emit(RxConsumer.error(parseErrorMessage(errorBody), null))
            }
        } catch (_: Exception) {
            collector.emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Changes the referral and wraps each state in SingleUseValue.
     */
    fun changeReferral(request: ChangeReferralRequest, token: String) = flow<SingleUseValue> {
        val collector = this
        collector.emit(SingleUseValue(RxConsumer.loading()))

        try {
            val apiResponse = apiService.changeReferral(request, token)
            if (apiResponse.isSuccessful()) {
                collector.emit(SingleUseValue(RxConsumer.success(apiResponse.body())))
            } else {
                val errorBody = apiResponse.errorBody()?.string()
                collector.emit(SingleUseValue(RxConsumer.error(parseErrorMessage(errorBody), null)))
            }
        } catch (_: Exception) {
            collector.emit(SingleUseValue(RxConsumer.error(connectionErrorMessage, null)))
        }
    }

    /**
     * Checks a transaction's status against an address built at call time, not the API's base URL.
     */
    fun checkTransaction(
        request: CheckTransactionRequest,
        token: String,
    ) = flow<MainResponse> {
        // The URL is a plain string join of the property value and "trx/check", so the value must
        // end in a slash. For example, a base ending in "api" with no slash becomes
        // "...apitrx/check".
        val collector = this
        collector.emit(RxConsumer.loading())
        try {
            // The setting welretix.paymentsUrl points the status check at another server (the stand-in).
            val result = apiService.fetchTransactionStatus(System.getProperty("welretix.paymentsUrl", "https://payments.example:3501/api/apps/") + "trx/check", request, token)
            if (result.isSuccessful) {
                collector.emit(RxConsumer.success(result.body()))
            } else {
                collector.emit(RxConsumer.error(parseErrorMessage(result.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            collector.emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Creates or replaces a markup plan from CreateReplacePricePlanRequest.
     */
    fun createReplacePricePlan(
        customerRequest: CreateReplacePricePlanRequest, token: String
    ) = flow<MainResponse> {
        val collector = this
        collector.emit(RxConsumer.loading())

        try {
            val result = apiService.createReplaceMarkupPlan(customerRequest, token)
            if (result.isSuccessful) {
                // Emits the constant true instead of the body, so callers learn only that the save
                // got a 2xx reply.
                collector.emit(RxConsumer.success(true))
            } else {
                collector.emit(RxConsumer.error(parseErrorMessage(result.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            // Logs the exception under the dev tag before the connection error is emitted.
            Log.d("dev", "createReplacePricePlan: $e")
            collector.emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * One flow serves both create and update of an address-book entry, chosen by isUpdate.
     */
    fun createUpdateAddressBook(
        request: AddressBookRequest, token: String, isUpdate: Boolean
    ) = flow<SingleUseValue> {
        val collector = this
        collector.emit(SingleUseValue(RxConsumer.loading()))

        try {
            // isUpdate false calls createAddressBookEntry. true, the only other value, calls
            // updateAddressBookEntry with the same request.
            val result = when (isUpdate) {
                false -> apiService.createAddressBookEntry(request, token)
                else -> apiService.updateAddressBookEntry(request, token)
            }
            // Logs the body under the asd tag before the status is checked, so this line runs for
            // both outcomes.
            Log.d("asd", "createUpdate: ${result.body()}")
            if (result.isSuccessful) {
                collector.emit(SingleUseValue(RxConsumer.success(result.body())))
            } else {
                val errorMessage = parseErrorMessage(result.errorBody()?.string())
                Log.d("asd", "createUpdate: ${result.body()}")
                collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
            }
        } catch (e: Exception) {
            collector.emit(SingleUseValue(RxConsumer.error(connectionErrorMessage, null)))
        }
    }

    /**
     * Takes the same AddressBookRequest as create and update and sends it to
     * deleteAddressBookEntry.
     */
    fun deleteAddressBook(
        request: AddressBookRequest, token: String
    ) = flow<SingleUseValue> {
        val collector = this
        collector.emit(SingleUseValue(RxConsumer.loading()))

        try {
            val result = apiService.deleteAddressBookEntry(request, token)
            if (result.isSuccessful) {
                collector.emit(SingleUseValue(RxConsumer.success(result.body())))
            } else {
                val errorMessage = parseErrorMessage(result.errorBody()?.string())
                collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
            }
        } catch (e: Exception) {
            collector.emit(SingleUseValue(RxConsumer.error(connectionErrorMessage, null)))
        }
    }

    /**
     * Lists customer credits for the request's filters and emits the whole body.
     */
    fun creditList(
        request: CustomerListCreditRequest, token: String
    ) = flow<MainResponse> {
        val collector = this
        collector.emit(RxConsumer.loading())
        try {
            val result = apiService.listCustomerCredits(
                request, token
            )
            if (result.isSuccessful) {
                collector.emit(RxConsumer.success(result.body()))
            } else {
                collector.emit(RxConsumer.error(parseErrorMessage(result.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            collector.emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Sends no token: only the ProfileRequest goes to getProvinces. The suspend modifier means it
     * must be called from a coroutine.
     */
    suspend fun getProvinces(request: ProfileRequest): Flow<MainResponse> = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.getProvinces(request)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Token-less regency lookup for the RegencyRequest. shipmentCity sends the same type to the
     * shipment endpoint with a token.
     */
    suspend fun getRegencies(request: RegencyRequest): Flow<MainResponse> = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.getRegencies(request)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * The authorization string takes the argument position the token uses in other calls.
     */
    suspend fun getSellingPrice(request: GetSellingPriceRequest, authorization: String): Flow<MainResponse> = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.getSellingPrice(request, authorization)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Lists a downline's own downlines and emits the whole body.
     */
    suspend fun getSubDownline(request: SubDownlineListRequest, authorization: String): Flow<MainResponse> = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.listSubDownlines(request, authorization)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Emits only the data field of the summary-transfer reply, unlike getSubDownline just above.
     */
    suspend fun getSummaryTransfer(request: DownlineDetailSummaryTransferRequest, authorization: String): Flow<MainResponse> = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.getDownlineSummaryTransfer(request, authorization)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()?.data))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Adds a customer and emits the whole reply or the parsed error.
     */
    fun addCustomer(request: CustomerAddRequest, token: String) = flow {
        // Inside the flow builder this is the FlowCollector, so the enclosing MainRepository is
        // named explicitly for its members.
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            val response = repository.apiService.addCustomer(request, token)
            if (response.isSuccessful) emit(RxConsumer.success(response.body()))
            else emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
        } catch (exception: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    /**
     * Loads every address-book entry for the profile in the request.
     */
    fun allAddressBook(request: ProfileRequest, token: String) = flow {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            val response = repository.apiService.getAllAddressBooks(request, token)
            if (response.isSuccessful) emit(RxConsumer.success(response.body()))
            else emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
        } catch (exception: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    /**
     * Applies a markup plan and emits the server's reply body.
     */
    fun applyPricePlan(request: ApplyPricePlanRequest, token: String) = flow {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            val response = repository.apiService.applyMarkupPlan(request, token)
            if (response.isSuccessful) emit(RxConsumer.success(response.body()))
            else emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
        } catch (exception: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    /**
     * Checks the balance. The reply body is emitted unchanged for the caller to read.
     */
    fun balanceCheck(request: ProfileRequest, token: String) = flow {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            val response = repository.apiService.checkBalance(request, token)
            if (response.isSuccessful) emit(RxConsumer.success(response.body()))
            else emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
        } catch (exception: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    /**
     * Fetches the bank list used for bank top-ups and transactions.
     */
    fun bankList(request: ProfileRequest, token: String) = flow {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            val response = repository.apiService.getBankList(request, token)
            if (response.isSuccessful) emit(RxConsumer.success(response.body()))
            else emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
        } catch (exception: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    /**
     * Changes a receivable's status. The request and the reading of its reply sit in separate try
     * blocks.
     */
    fun changeStatus(
        request: PiutangChangeStatusRequest,
        token: String
    ) = flow<MainResponse> {
        val mainRepository = this@MainRepository
        emit(RxConsumer.loading())

        // A throw from the call emits the connection error, then return@flow ends the flow at
        // once, so the status branch below never runs.
        val response = try {
            mainRepository.apiService.changeReceivableStatus(
                request,
                token
            )
        } catch (exception: Exception) {
            emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
            return@flow
        }

        // This second try guards reading the reply, where errorBody().string() can throw while the
        // stream is read.
        try {
            if (response.isSuccessful()) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(
                    RxConsumer.error(
                        mainRepository.parseErrorMessage(response.errorBody()?.string()),
                        null
                    )
                )
            }
        } catch (exception: Exception) {
            emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
        }
    }

    /**
     * Reads app parameters with only the request; no token is passed to getAppParams.
     */
    fun checkAppVersion(
        request: ProfileRequest
    ) = flow<MainResponse> {
        val mainRepository = this@MainRepository
        emit(RxConsumer.loading())

        val response = try {
            mainRepository.apiService.getAppParams(request)
        } catch (exception: Exception) {
            emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
            return@flow
        }

        try {
            if (response.isSuccessful()) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(
                    RxConsumer.error(
                        mainRepository.parseErrorMessage(response.errorBody()?.string()),
                        null
                    )
                )
            }
        } catch (exception: Exception) {
            emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
        }
    }

    /**
     * Checks an online-store order with the same split try layout as changeStatus.
     */
    fun checkOrderOnlineStore(
        request: OrderCheckOnlineStoreRequest,
        token: String
    ) = flow<MainResponse> {
        val mainRepository = this@MainRepository
        emit(RxConsumer.loading())

        val response = try {
            mainRepository.apiService.checkOnlineStoreOrder(
                request,
                token
            )
        } catch (exception: Exception) {
            emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
            return@flow
        }

        try {
            if (response.isSuccessful()) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(
                    RxConsumer.error(
                        mainRepository.parseErrorMessage(response.errorBody()?.string()),
                        null
                    )
                )
            }
        } catch (exception: Exception) {
            emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
        }
    }

    /**
     * Checks a rebate for the request. A thrown call ends the flow right after the error is
     * emitted.
     */
    fun checkRebate(
        request: CheckRebateRequest,
        token: String
    ) = flow<MainResponse> {
        val mainRepository = this@MainRepository
        emit(RxConsumer.loading())

        val response = try {
            mainRepository.apiService.checkRebate(request, token)
        } catch (exception: Exception) {
            emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
            return@flow
        }

        try {
            if (response.isSuccessful()) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(
                    RxConsumer.error(
                        mainRepository.parseErrorMessage(response.errorBody()?.string()),
                        null
                    )
                )
            }
        } catch (exception: Exception) {
            emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
        }
    }

    /**
     * Checks remaining rebate with just the profile request and token.
     */
    fun checkRemainingRebate(
        request: ProfileRequest,
        token: String
    ) = flow<MainResponse> {
        val mainRepository = this@MainRepository
        emit(RxConsumer.loading())

        val response = try {
            mainRepository.apiService.checkRemainingRebate(request, token)
        } catch (exception: Exception) {
            emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
            return@flow
        }

        try {
            if (response.isSuccessful()) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(
                    RxConsumer.error(
                        mainRepository.parseErrorMessage(response.errorBody()?.string()),
                        null
                    )
                )
            }
        } catch (exception: Exception) {
            emit(RxConsumer.error(mainRepository.connectionErrorMessage, null))
        }
    }

    /**
     * Loads the main address-book entry for the profile.
     */
    fun mainAddressBook(
        request: ProfileRequest,
        token: String
    ) = flow<MainResponse> {
        emit(RxConsumer.loading())
        try {
            // requestData is only an alias for request and is passed unchanged.
            val requestData = request
            val response = apiService.getMainAddressBook(requestData, token)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Places an online-store order. It decides success by exact status code, not by isSuccessful.
     */
    fun orderOnlineStore(
        request: OrderOnlineStoreRequest,
        token: String
    ) = flow<MainResponse> {
        emit(RxConsumer.loading())
        try {
            val requestData = request
            val response = apiService.placeOnlineStoreOrder(requestData, token)
            // Only status 200 counts as success. A 201 reply takes the else branch, where Retrofit
            // keeps no error body for a 2xx reply, so parseErrorMessage gets null and
            // genericErrorMessage is emitted.
            if (response.raw().code() == 200) {
                val data: OrderOnlineStoreResponse? = response.body()
                // An empty body emits nothing after the loading state
                if (data != null) {
                    emit(RxConsumer.success(SingleUseValue(data)))
                }
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Marks an order as received.
     */
    fun orderReceivedOnlineStore(
        request: OrderCheckOnlineStoreRequest,
        token: String
    ) = flow<MainResponse> {
        emit(RxConsumer.loading())
        try {
            val requestData = request
            val response = apiService.markOrderReceived(requestData, token)
            if (response.isSuccessful) {
                // The success body is read as ErrorMessageResponse, the same type
                // parseErrorMessage decodes, and is then wrapped in SingleUseValue.
                val data: ErrorMessageResponse? = response.body()
                // An empty body emits nothing after the loading state
                if (data != null) {
                    emit(RxConsumer.success(SingleUseValue(data)))
                }
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Fetches order tracking and emits the whole body.
     */
    fun orderTrackOnlineStore(
        request: OrderCheckOnlineStoreRequest,
        token: String
    ) = flow<MainResponse> {
        emit(RxConsumer.loading())
        try {
            val requestData = request
            val response = apiService.trackOrder(requestData, token)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Pays a customer's credit and emits the whole reply.
     */
    fun payCredit(
        request: CustomerPayCreditRequest,
        token: String
    ) = flow<MainResponse> {
        emit(RxConsumer.loading())
        try {
            val requestData = request
            val response = apiService.payCustomerCredit(requestData, token)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    // Emits a loading state, then the change-password result or an error message.
    fun reqChangePassword(
        request: ChangePasswordRequest,
        token: String
    ) = flow<MainResponse> {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            // changePassword receives the request and token unchanged. No checks are made on the
            // values before sending.
            val result = repository.apiService.changePassword(
                request,
                token
            )
            if(result.isSuccessful) {
                emit(RxConsumer.success(result.body()))
            } else {
                emit(RxConsumer.error(repository.parseErrorMessage(result.errorBody()?.string()), null))
            }
        } catch (throwable: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    // Emits a loading state, then the reset-password result or an error message, each wrapped for single use.
    fun reqResetPassword(
        request: ResetPasswordRequest
    ) = flow<SingleUseValue> {
        val repository = this@MainRepository
        emit(SingleUseValue(RxConsumer.loading()))
        try {
            // Takes no token: only the ResetPasswordRequest is sent.
            val result = repository.apiService.resetPassword(
                request
            )
            if(result.isSuccessful) {
                emit(SingleUseValue(RxConsumer.success(result.body())))
            } else {
                emit(SingleUseValue(RxConsumer.error(repository.parseErrorMessage(result.errorBody()?.string()), null)))
            }
        } catch (throwable: Exception) {
            emit(SingleUseValue(RxConsumer.error(repository.connectionErrorMessage, null)))
        }
    }

    // Emits a loading state, then the transaction result or an error message, each wrapped for single use.
    fun reqTransaction(
        request: TransactionRequest,
        token: String
    ) = flow<SingleUseValue> {
        val repository = this@MainRepository
        emit(SingleUseValue(RxConsumer.loading()))
        try {
            // sendTransaction is the generic path. reqTransactionPostPaid, reqTransactionPrePaid
            // and reqBankTransaction send the same TransactionRequest type to their own endpoints.
            val result = repository.apiService.sendTransaction(
                request,
                token
            )
            if(result.isSuccessful) {
                emit(SingleUseValue(RxConsumer.success(result.body())))
            } else {
                emit(SingleUseValue(RxConsumer.error(repository.parseErrorMessage(result.errorBody()?.string()), null)))
            }
        } catch (throwable: Exception) {
            emit(SingleUseValue(RxConsumer.error(repository.connectionErrorMessage, null)))
        }
    }

    // Emits a loading state, then the customer check's answer; on failure the error body is parsed for its message.
    fun checkCustomers(
        request: CustomersRequest,
        token: String
    ) = flow<MainResponse> {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            // The reply body is emitted whole. A non-2xx reply is mapped by parseErrorMessage like
            // the other flows.
            val result = repository.apiService.checkCustomers(request, token)
            if (result.isSuccessful) {
                emit(RxConsumer.success(result.body()))
            } else {
                emit(RxConsumer.error(repository.parseErrorMessage(result.errorBody()?.string()), null))
            }
        } catch (throwable: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    // Emits a loading state, then the post-paid result; on failure the error body is parsed for its message.
    fun reqTransactionPostPaid(
        request: TransactionRequest,
        token: String
    ) = flow<MainResponse> {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            // Unlike most flows, a failure here keeps the decoded reply and does not use
            // parseErrorMessage.
            val result = repository.apiService.sendPostPaidTransaction(
                request,
                token
            )
            if(result.isSuccessful) {
                emit(RxConsumer.success(result.body()))
            } else {
                // The error body is decoded as TransactionPostPaidResponse and passed as the
                // error's data, so the caller sees the server's fields as well as msg.
                val response =
                    GsonBuilder().create().fromJson(result.errorBody()?.string(), TransactionPostPaidResponse::class.java)
                // A null msg falls back to genericErrorMessage. An empty error body makes fromJson
                // return null, so response.msg throws, and non-JSON makes fromJson throw; both
                // reach the catch and emit connectionErrorMessage.
                emit(RxConsumer.error(response.msg ?: repository.genericErrorMessage, response))
            }
        } catch (throwable: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    // Emits a loading state, then the pre-paid result; on failure the error body is parsed for its message.
    fun reqTransactionPrePaid(
        request: TransactionRequest,
        token: String
    ) = flow<MainResponse> {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            // The request goes to the pre-paid endpoint. A failure is decoded into
            // TransactionPrePaidResponse below.
            val result = repository.apiService.sendPrePaidTransaction(
                request,
                token
            )
            if(result.isSuccessful) {
                emit(RxConsumer.success(result.body()))
            } else {
                val response =
                    GsonBuilder().create().fromJson(result.errorBody()?.string(), TransactionPrePaidResponse::class.java)
                // ifEmpty swaps an empty msg for connectionErrorMessage. For example, msg "" emits
                // the connection text with the decoded reply attached, while a non-empty msg is
                // emitted as is.
                emit(RxConsumer.error(response.msg.ifEmpty { repository.connectionErrorMessage }, response))
            }
        } catch (throwable: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    /**
     * Resets every markup for the request and emits the whole reply.
     */
    fun resetAllMarkup(request: MarkupResetAllRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.resetAllMarkup(request, token)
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
     * The builder has no type argument, but every emit is a SingleUseValue, so Kotlin infers
     * Flow<SingleUseValue>.
     */
    fun resetPIN(request: ResetPINRequest, token: String) = flow {
        emit(SingleUseValue(RxConsumer.loading()))
        try {
            val response = apiService.resetPin(request, token)
            if (response.isSuccessful()) {
                emit(SingleUseValue(RxConsumer.success(response.body())))
            } else {
                emit(SingleUseValue(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null)))
            }
        } catch (e: Exception) {
            emit(SingleUseValue(RxConsumer.error(connectionErrorMessage, null)))
        }
    }

    /**
     * Loads the Rita package list with the shared IsimplePackageListRequest type.
     */
    fun ritaPackageList(request: IsimplePackageListRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.getRitaPackageList(request, token)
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
     * Lists game server IDs for ServerIdGameRequest.
     */
    fun serverGameList(request: ServerIdGameRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.getServerIdGames(request, token)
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
     * Applies one markup to all products as described by SetAllMarkupRequest.
     */
    fun setAllMarkup(request: SetAllMarkupRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.setAllMarkup(request, token)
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
     * Transfers balance to a downline.
     */
    fun topUpDownline(
        requestTopUpDownline: DownlineTopUpRequest,
        pin: String,
    ) = flow<MainResponse> {
        val collector = this
        collector.emit(RxConsumer.loading())
        try {
            // pin takes the argument position that token takes in other calls and is passed to
            // transferBalance unchanged.
            val response = apiService.transferBalance(requestTopUpDownline, pin)
            if (response.isSuccessful) {
                collector.emit(RxConsumer.success(response.body()))
            } else {
                val errorMessage = parseErrorMessage(response.errorBody()?.string())
                collector.emit(RxConsumer.error(errorMessage, null))
            }
        } catch (e: Exception) {
            val errorMessage = connectionErrorMessage
            collector.emit(RxConsumer.error(errorMessage, null))
        }
    }

    /**
     * Registers an e-wallet top-up. Every state is wrapped in SingleUseValue.
     */
    fun topUpEWallet(
        requestTopUpEWallet: TopUpEWalletRequest,
        pin: String,
    ) = flow<SingleUseValue> {
        val collector = this
        collector.emit(SingleUseValue(RxConsumer.loading()))
        try {
            val response = apiService.registerEWalletTopUp(requestTopUpEWallet, pin)
            if (response.isSuccessful) {
                collector.emit(SingleUseValue(RxConsumer.success(response.body())))
            } else {
                val errorMessage = parseErrorMessage(response.errorBody()?.string())
                collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
            }
        } catch (e: Exception) {
            val errorMessage = connectionErrorMessage
            collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
        }
    }

    /**
     * Registers a QRIS top-up and logs its steps under the qris tag.
     */
    fun topUpQris(
        requestTopUpQris: TopUpQrisRequest,
        pin: String,
    ) = flow<SingleUseValue> {
        val collector = this
        collector.emit(SingleUseValue(RxConsumer.loading()))
        try {
            val response = apiService.registerQrisTopUp(requestTopUpQris, pin)
            // Logs the whole Response under the qris tag before the status branch, for both
            // outcomes.
            Log.d("qris", "topUpQris: $response")
            if (response.isSuccessful) {
                collector.emit(SingleUseValue(RxConsumer.success(response.body())))
            } else {
                val errorMessage = parseErrorMessage(response.errorBody()?.string())
                // The parsed error message is logged before it is emitted.
                Log.d("qris", "topUpQrisMessage: $errorMessage")
                collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
            }
        } catch (e: Exception) {
            val errorMessage = connectionErrorMessage
            collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
        }
    }

    /**
     * Chains two requests: it registers the virtual account, then asks for its fee, and emits one
     * combined result.
     */
    fun topUpVirtualAccount(
        requestTopUpVA: TopUpVirtualAccountRequest,
        pin: String,
    ) = flow<SingleUseValue> {
        val collector = this
        collector.emit(SingleUseValue(RxConsumer.loading()))
        try {
            // The first call registers the VA top-up. The fee step below runs only after this gets
            // a 2xx reply.
            val response = apiService.registerVirtualAccountTopUp(requestTopUpVA, pin)
            if (response.isSuccessful) {
                // A null registration body ends the flow with only the loading state emitted.
                val dataVA = response.body() ?: return@flow
                // An empty vaNumber emits the literal error "VA isEmpty", and no fee request is
                // made.
                if (dataVA.vaNumber.isNotEmpty()) {
                    // The second call reuses the same request and pin to ask for the NicePay fee,
                    // as billNicePay does.
                    val responseBill = apiService.getNicePayFee(requestTopUpVA, pin)
                    if (responseBill.isSuccessful) {
                        // A null fee body also ends the flow after loading, with no success or
                        // error.
                        val dataBill = responseBill.body() ?: return@flow
                        // The two replies are merged into TopUpVANicePay: the VA number from the
                        // first, biaya from the fee reply, and payName from the original request.
                        collector.emit(SingleUseValue(RxConsumer.success(
                            TopUpVANicePay(dataVA.vaNumber, dataBill.biaya, requestTopUpVA.payName)
                        )))
                    } else {
                        // A non-2xx fee reply emits unavailableErrorMessage, not the parsed server
                        // text, even though the VA was already registered.
                        val errorMessage = unavailableErrorMessage
                        collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
                    }
                } else {
                    // This error text is fixed in code, not taken from the server.
                    collector.emit(SingleUseValue(RxConsumer.error("VA isEmpty", null)))
                }
            } else {
                // A non-2xx reply from the registration step is parsed like the other flows.
                val errorMessage = parseErrorMessage(response.errorBody()?.string())
                collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
            }
        } catch (e: Exception) {
            // A throw in either request emits the connection error.
            val errorMessage = connectionErrorMessage
            collector.emit(SingleUseValue(RxConsumer.error(errorMessage, null)))
        }
    }

    /**
     * Sends a bulk transaction and emits the whole reply.
     */
    fun transactionBulk(
        requestTransactionBulk: TransactionBulkRequest,
        pin: String,
    ) = flow<MainResponse> {
        val collector = this
        collector.emit(RxConsumer.loading())
        try {
            val response = apiService.sendBulkTransaction(requestTransactionBulk, pin)
            if (response.isSuccessful) {
                collector.emit(RxConsumer.success(response.body()))
            } else {
                val errorMessage = parseErrorMessage(response.errorBody()?.string())
                collector.emit(RxConsumer.error(errorMessage, null))
            }
        } catch (e: Exception) {
            val errorMessage = connectionErrorMessage
            collector.emit(RxConsumer.error(errorMessage, null))
        }
    }

    /**
     * Detaches a markup plan from whatever the request names.
     */
    fun unapplyPricePlan(
        request: UnapplyPricePlanRequest,
        token: String
    ) = flow<MainResponse> {
        // scope is just this FlowCollector under another name.
        val scope = this
        scope.emit(RxConsumer.loading())
        try {
            val response = apiService.unapplyMarkupPlan(request, token)
            if (response.isSuccessful) {
                scope.emit(RxConsumer.success(response.body()))
            } else {
                scope.emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            scope.emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Sends profile updates and emits the whole reply.
     */
    fun updateProfile(
        request: UpdateProfileRequest,
        token: String
    ) = flow<MainResponse> {
        val scope = this
        scope.emit(RxConsumer.loading())
        try {
            val response = apiService.updateProfile(request, token)
            if (response.isSuccessful) {
                scope.emit(RxConsumer.success(response.body()))
            } else {
                scope.emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            scope.emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Writes selling prices. getSellingPrice reads them back with its own request type.
     */
    fun updateSellingPrice(
        request: UpdateSellingPriceRequest,
        token: String
    ) = flow<MainResponse> {
        val scope = this
        scope.emit(RxConsumer.loading())
        try {
            val response = apiService.updateSellingPrice(request, token)
            if (response.isSuccessful) {
                scope.emit(RxConsumer.success(response.body()))
            } else {
                scope.emit(
                    RxConsumer.error(
                        parseErrorMessage(response.errorBody()?.string()),
                        null
                    )
                )
            }
        } catch (e: Exception) {
            scope.emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Sends the photo request to uploadKyc. Every state is wrapped in SingleUseValue.
     */
    fun uploadImage(
        request: UpdatePhotoRequest,
        token: String
    ) = flow<SingleUseValue> {
        val scope = this
        scope.emit(SingleUseValue(RxConsumer.loading()))
        try {
            val response = apiService.uploadKyc(request, token)
            if (response.isSuccessful) {
                scope.emit(SingleUseValue(RxConsumer.success(response.body())))
            } else {
                val message = parseErrorMessage(response.errorBody()?.string())
                scope.emit(SingleUseValue(RxConsumer.error(message, null)))
            }
        } catch (e: Exception) {
            scope.emit(SingleUseValue(RxConsumer.error(connectionErrorMessage, null)))
        }
    }

    /**
     * Uploads a receipt photo for a debt entry.
     */
    fun uploadReceiptHutang(
        request: PiutangUploadReceiptRequest,
        token: String
    ) = flow<MainResponse> {
        val scope = this
        scope.emit(RxConsumer.loading())
        try {
            val response = apiService.uploadReceiptPhoto(request, token)
            if (response.isSuccessful) {
                scope.emit(RxConsumer.success(response.body()))
            } else {
                scope.emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            scope.emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Requests the registration OTP with only the VerifyCode; no token is sent.
     */
    fun verifyRegister(verifyCode: VerifyCode) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.requestRegisterOtp(verifyCode)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Verifies the reset-PIN OTP, passing pin where other calls pass the token.
     */
    fun verifyResetPIN(verifyPINCode: VerifyPINCode, pin: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.verifyResetPinOtp(verifyPINCode, pin)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Requests the reset-password OTP with only the VerifyCode.
     */
    fun verifyResetPass(verifyCode: VerifyCode) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.requestResetPasswordOtp(verifyCode)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    // Emits loading first, then the API body or an error message.
    fun getProfitByProduct(
        request: ProfitByProductRequest,
        authorization: String,
    ) = flow<MainResponse> {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            // The request and authorization go to getProfitByProduct unchanged, and the whole body
            // is emitted.
            val response = repository.apiService.getProfitByProduct(
                request,
                authorization
            )
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    // Emits loading first, then the API body or an error message.
    fun getProfitSummary(
        request: ProfitSummaryRequest,
        authorization: String,
    ) = flow<MainResponse> {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            // Profit summary uses its own request type and endpoint, with the same error mapping.
            val response = repository.apiService.getProfitSummary(
                request,
                authorization
            )
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    // Emits loading first, then the API body or an error message.
    fun registerDownline(
        request: DownlineRegisterRequest,
        authorization: String,
    ) = flow<MainResponse> {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            // The downline registration result is emitted whole; no field is checked here.
            val response = repository.apiService.registerDownline(
                request,
                authorization
            )
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    // Emits loading first, then the API body or an error message, each wrapped as a one-time value.
    fun register(
        request: RegisterRequest,
    ) = flow<SingleUseValue> {
        val repository = this@MainRepository
        emit(SingleUseValue(RxConsumer.loading()))
        try {
            // Sends registration without any token.
            val response = repository.apiService.register(request)
            if (response.isSuccessful) {
                emit(SingleUseValue(RxConsumer.success(response.body())))
            } else {
                emit(SingleUseValue(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null)))
            }
        } catch (e: Exception) {
            emit(SingleUseValue(RxConsumer.error(repository.connectionErrorMessage, null)))
        }
    }

    // Emits loading first, then the API body or an error message.
    fun reqBankTransaction(
        request: TransactionRequest,
        authorization: String,
    ) = flow<MainResponse> {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            // Bank transactions send the shared TransactionRequest type to sendBankTransaction.
            val response = repository.apiService.sendBankTransaction(
                request,
                authorization
            )
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(repository.parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    /**
     * Generates a QR from GenerateQrRequest and emits the body only when it is present.
     */
    fun generateQr(
        generateQrRequest: GenerateQrRequest,
        token: String
    ): Flow<MainResponse> = flow {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            val response = repository.apiService.generateQr(generateQrRequest, token)

            if (response.isSuccessful) {
                // The body is checked for null before success is emitted.
                val body = response.body()

                // A 2xx reply with a null body skips this return and falls through to the error
                // path below.
                if (body != null) {
                    emit(RxConsumer.success(body))
                    return@flow
                }
            }

            // On that fall-through path Retrofit has no error body for a 2xx reply, so
            // parseErrorMessage receives null and genericErrorMessage is emitted.
            val errorBody = response.errorBody()
            val errorMessage = parseErrorMessage(errorBody?.string())

            emit(RxConsumer.error(errorMessage, null))
        } catch (e: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    /**
     * Loads banners and emits only their data list.
     */
    fun getBanners(
        profileRequest: ProfileRequest,
        token: String
    ): Flow<MainResponse> = flow {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            val response = repository.apiService.getBanner(profileRequest, token)

            if (response.isSuccessful) {
                // The body is cast to BannerRequest, and success then carries only its data field,
                // which may be null.
                val body: BannerRequest? = response.body() as BannerRequest?

                val sendDataBody = RxConsumer.success(body?.data)

                emit(sendDataBody)
                // return@flow skips the error path, so the error path runs only for non-2xx
                // replies.
                return@flow
            }

            val errorBody = response.errorBody()
            val errorMessage = parseErrorMessage(errorBody?.string())

            emit(RxConsumer.error(errorMessage, null))
        } catch (e: Exception) {
            // The exception is logged under the asdp tag before the connection error is emitted.
            Log.d("asdp", "e getBanners: $e")
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    /**
     * Token-less district lookup. A 2xx reply emits the body even when it is null.
     */
    fun getDistricts(
        districtRequest: DistrictRequest
    ): Flow<MainResponse> = flow {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            val response = repository.apiService.getDistricts(districtRequest)

            if (response.isSuccessful) {
                // The parentheses around body() have no effect; the value is emitted as is.
                val body = (response.body())

                val sendDataBody = RxConsumer.success(body)

                emit(sendDataBody)
                return@flow
            }

            val errorBody = response.errorBody()
            val errorMessage = parseErrorMessage(errorBody?.string())

            emit(RxConsumer.error(errorMessage, null))
        } catch (e: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    /**
     * Loads Selsarix categories. The early return leaves the error path for non-2xx replies only.
     */
    fun getSelsarixCategoryList(
        profileRequest: ProfileRequest,
        token: String
    ): Flow<MainResponse> = flow {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            val response = repository.apiService.getSelsarixCategories(profileRequest, token)

            if (response.isSuccessful) {
                val body = response.body()

                val sendDataBody = RxConsumer.success(body)

                emit(sendDataBody)
                return@flow
            }

            val errorBody = response.errorBody()
            val errorMessage = parseErrorMessage(errorBody?.string())

            emit(RxConsumer.error(errorMessage, null))
        } catch (e: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    /**
     * Loads the Selsarix package list for the request, with the same early-return layout.
     */
    fun getSelsarixPackageList(
        packageListSelsarixRequest: PackageListSelsarixRequest,
        token: String
    ): Flow<MainResponse> = flow {
        val repository = this@MainRepository
        emit(RxConsumer.loading())
        try {
            val response = repository.apiService.getSelsarixPackageList(packageListSelsarixRequest, token)

            if (response.isSuccessful) {
                val body = response.body()

                val sendDataBody = RxConsumer.success(body)

                emit(sendDataBody)
                return@flow
            }

            val errorBody = response.errorBody()
            val errorMessage = parseErrorMessage(errorBody?.string())

            emit(RxConsumer.error(errorMessage, null))
        } catch (e: Exception) {
            emit(RxConsumer.error(repository.connectionErrorMessage, null))
        }
    }

    /**
     * Loads the Isimple package list, sharing its request type with the Rita and Vallevo lists.
     */
    fun isimplePackageList(request: IsimplePackageListRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.getIsimplePackageList(request, token)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Token-less village lookup for VillageRequest.
     */
    fun villages(request: VillageRequest) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.getVillages(request)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Fetches the user's transaction history, passing the path as the first argument.
     */
    fun allTransactionByUser(request: TrxHistoryRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            // The history path is relative, so it resolves against the API's base URL.
            val response = apiService.fetchTrxHistory("trx/history", request, token)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Top-up history shares TrxHistoryRequest with allTransactionByUser but calls a balance path.
     */
    fun historyTopUp(request: TrxHistoryRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            // Also a relative path, so it resolves against the API's base URL in the same way as
            // the history call.
            val response = apiService.fetchTopUpHistory("balance/history_topup", request, token)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    /**
     * Reuses DownlineSummaryRequest to get a downline's successful-transaction count. The whole
     * body is emitted.
     */
    fun trxSuccessDownline(request: DownlineSummaryRequest, token: String) = flow {
        emit(RxConsumer.loading())
        try {
            val response = apiService.getDownlineSuccessTrxCount(request, token)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                emit(RxConsumer.error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(RxConsumer.error(connectionErrorMessage, null))
        }
    }

    // ==================== Cart (local database) ====================

    fun insertProductToCart(itemProductStore: ItemProductStore) {
        // Runs synchronously on the calling thread, since neither this method nor the DAO call
        // suspends. The item is stored as given.
        localDataSource.insertItem(itemProductStore)
    }

    fun updateCartItem(itemProductStore: ItemProductStore, username: String) {
        // The DAO stores the checked flag as an integer: true becomes 1 and false becomes 0.
        val isChecked = if (itemProductStore.isChecked) 1 else 0
        // Only qty, the checked flag and note are written. The row is found by username and
        // product_id.
        localDataSource.updateItem(itemProductStore.qty, isChecked, itemProductStore.note, username, itemProductStore.product_id)
    }

    fun deleteCartItem(itemProductStore: ItemProductStore, username: String) {
        // Only username and product_id pick the row; the other fields of the item are not used.
        localDataSource.deleteItem(username, itemProductStore.product_id)
    }

    fun deleteCartSelectedFromDb(username: String) {
        // Passes only the username. Which rows go depends on the stored checked flags written by
        // updateCartItem and updateCartsIsChecked.
        localDataSource.deleteCheckedItems(username)
    }

    fun updateCartsIsChecked(isChecked: Boolean, username: String) {
        // Sets one flag for the user's whole cart in a single call; for example, false sends 0.
        localDataSource.updateAllChecked(if (isChecked) 1 else 0, username)
    }

    // Observes the user's cart rows in the local database
    fun getCartItems(username: String): Flow<List<ItemProductStore>> = localDataSource.getCartItems(username)

    /**
     * Returns the same DAO flow as getCartItems for the same username.
     */
    fun observeCartItems(username: String): Flow<List<ItemProductStore>> = localDataSource.getCartItems(username)

    /**
     * Returns the row list rather than a number, so the count is the list's size at the caller.
     */
    fun getCartItemCount(username: String): Flow<List<ItemProductStore>> = localDataSource.getCartItems(username)
}
