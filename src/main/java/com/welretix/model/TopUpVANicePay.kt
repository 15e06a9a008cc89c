/*
 * Holds a required VANumber, plus adminCost and payName, which default to null.
 */
package com.welretix.model

data class TopUpVANicePay (
    val VANumber: String,
    val adminCost: String? = null,
    val payName: String? = null
)
