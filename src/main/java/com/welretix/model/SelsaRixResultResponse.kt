/*
 * Pairs a request with its optional product list and optional message, which defaults to null.
 */
package com.welretix.model

data class SelsaRixResultResponse (
    val req: SelsarixRequest,
    val res: List<DataResponseSelsaRix>?,
    val msg : String? = null
)
