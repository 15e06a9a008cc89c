package com.welretix.data

import app.api.SumberPulsaApi
import app.base.RxConsumer
import com.welretix.model.request.CourierPriceRequest
import com.welretix.model.request.DistrictRequest
import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.RegencyRequest
import com.welretix.model.request.TopUpBankRequest
import com.welretix.model.response.CourierPriceResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.response.MainResponse
import app.response.SingleUseValue

/**
 * Each method returns a cold flow. Nothing is requested until it is collected, and every
 * collection repeats the call. Loading is emitted first, then one success or one error.
 */
class MainRepository : RepositoryModel() {

    fun shipmentProvince(request: ProfileRequest, token: String) : Flow<MainResponse> = flow {
        emit(RxConsumer.loading())
        try {
            // A delegate that is not a SumberPulsaApi throws here, and the catch below reports it
            // as a connection error.
            val response = (apiService.delegate as SumberPulsaApi).getShipmentProvinces(request, token)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                // With no error body, the parser receives null.
                val error = responseErrorMessage(response.errorBody()?.string())
                emit(RxConsumer.error(error, null))
            }
        } catch (e: Exception) {
            // Any exception inside the try ends in this same connection message, not only network
            // failures.
            val error = connectionErrorMessage
            emit(RxConsumer.error(error, null))
        }
    }

    fun shipmentCity(request: RegencyRequest, token: String) : Flow<MainResponse> = flow {
        emit(RxConsumer.loading())
        try {
            val response = (apiService.delegate as SumberPulsaApi).getShipmentCities(request, token)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                val error = responseErrorMessage(response.errorBody()?.string())
                emit(RxConsumer.error(error, null))
            }
        } catch (e: Exception) {
            val error = connectionErrorMessage
            emit(RxConsumer.error(error, null))
        }
    }

    fun shipmentDistrict(request: DistrictRequest, token: String) : Flow<MainResponse> = flow {
        emit(RxConsumer.loading())
        try {
            val response = (apiService.delegate as SumberPulsaApi).getShipmentSubdistricts(request, token)
            if (response.isSuccessful) {
                emit(RxConsumer.success(response.body()))
            } else {
                val error = responseErrorMessage(response.errorBody()?.string())
                emit(RxConsumer.error(error, null))
            }
        } catch (e: Exception) {
            val error = connectionErrorMessage
            emit(RxConsumer.error(error, null))
        }
    }

    fun shipmentCost(request: CourierPriceRequest, token: String) : Flow<MainResponse> = flow {
        emit(RxConsumer.loading())
        try {
            val response = (apiService.delegate as SumberPulsaApi).getShipmentCost(request, token)
            if (response.isSuccessful) {
                val data: CourierPriceResponse? = response.body()
                // An empty body emits nothing
                if (data != null) {
                    // Only the payload is wrapped as single-use here. Loading and error states are
                    // emitted unwrapped.
                    emit(RxConsumer.success(SingleUseValue(data)))
                }
            } else {
                val error = responseErrorMessage(response.errorBody()?.string())
                emit(RxConsumer.error(error, null))
            }
        } catch (e: Exception) {
            val error = connectionErrorMessage
            emit(RxConsumer.error(error, null))
        }
    }

    /**
     * Every state is wrapped as single-use, including loading, unlike the other methods.
     */
    fun topUpBank(request: TopUpBankRequest, token: String) : Flow<SingleUseValue<MainResponse>> = flow {
        emit(SingleUseValue(RxConsumer.loading()))
        try {
            val response = (apiService.delegate as SumberPulsaApi).topUpBalance(request, token)
            if (response.isSuccessful) {
                emit(SingleUseValue(RxConsumer.success(response.body())))
            } else {
                val error = responseErrorMessage(response.errorBody()?.string())
                emit(SingleUseValue(RxConsumer.error(error, null)))
            }
        } catch (e: Exception) {
            val error = connectionErrorMessage
            emit(SingleUseValue(RxConsumer.error(error, null)))
        }
    }

}
