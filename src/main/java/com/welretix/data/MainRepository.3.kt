package com.welretix.data

import android.util.Log

import com.welretix.model.request.ProfileRequest
import com.welretix.model.request.creditnote.PiutangRequest
import com.welretix.model.request.downline.GetPricePlanProductRequest

import app.res.NoneTrueCheck

import app.api.SumberPulsaApi

import kotlinx.coroutines.flow.flow

import resource.error
import resource.loading
import resource.success

/**
 * Each method returns a cold flow, so the request runs only when collected and again on every new
 * collection.
 */
class MainRepository(
    private val apiService: NoneTrueCheck,
    private val connectionErrorMessage: String,
    private val genericErrorMessage: String,
) {

    suspend fun getPiutang(request: PiutangRequest, token: String) = flow {
        // Loading is emitted first, so collectors always see it before the single success or error
        // that follows.
        emit(loading())

        try {
            // A service that is not a SumberPulsaApi throws here and is reported as a connection
            // error by the catch below.
            val response = (apiService.service as SumberPulsaApi).getReceivables(request, token)

            if (response.isSuccessful()) {
                emit(success(response.body()))
            } else {
                // The raw error body text becomes the message; an absent or empty body gives the
                // generic message.
                emit(error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            // Any exception, not only network failures, ends up with the connection message.
            emit(error(connectionErrorMessage, null))
        }
    }

    suspend fun getHutang(request: PiutangRequest, token: String) = flow {
        emit(loading())

        try {
            val response = (apiService.service as SumberPulsaApi).pushRequestHistory(request, token)

            if (response.isSuccessful()) {
                emit(success(response.body()))
            } else {
                emit(error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(error(connectionErrorMessage, null))
        }
    }

    suspend fun getPricePlanList(request: ProfileRequest, token: String) = flow {
        emit(loading())
        try {
            val response = (apiService.service as SumberPulsaApi).getPricePlanList(request, token)
            if (response.isSuccessful()) {
                // Success may carry null when the body or its data is missing.
                emit(success(response.body()?.data))
            } else {
                emit(error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            emit(error(connectionErrorMessage, null))
        }
    }

    suspend fun getPricePlanProduct(request: GetPricePlanProductRequest, token: String) = flow {
        emit(loading())
        try {
            val response = (apiService.service as SumberPulsaApi).getPricePlanProduct(request, token)
            if (response.isSuccessful()) {
                emit(success(response.body()?.data))
            } else {
                emit(error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            Log.d("devtag", "createPricePlanProduct: $e")
            emit(error(connectionErrorMessage, null))
        }
    }

    suspend fun getProductPricePlan(request: ProfileRequest, token: String) = flow {
        emit(loading())
        try {
            val response = (apiService.service as SumberPulsaApi).getProductPricePlan(request, token)
            if (response.isSuccessful()) {
                emit(success(response.body()?.data))
            } else {
                emit(error(parseErrorMessage(response.errorBody()?.string()), null))
            }
        } catch (e: Exception) {
            Log.d("devtag", "getProductPricePlan: $e")
            emit(error(connectionErrorMessage, null))
        }
    }

    // Falls back to the generic message when the server sent no error body.
    private fun parseErrorMessage(errorBody: String?): String =
        if (errorBody.isNullOrEmpty()) genericErrorMessage else errorBody
}
