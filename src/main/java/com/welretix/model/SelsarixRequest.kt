/*
 * Holds six required string fields that describe one request.
 */
package com.welretix.model

data class SelsarixRequest (
    val username: String,
    val category: String,
    val to: String,
    val payment_method: String,
    val categoryName: String,
    val json: String
)
