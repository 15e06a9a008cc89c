package com.welretix.ui.checkout

/* Result and model names these files use without an import: the app's own types under those names. */

typealias Resource<T> = app.response.MainResponse
typealias Event<T> = app.response.SingleUseValue
typealias CheckBalanceResponse = com.welretix.model.response.BalanceResponse
typealias CustomerResponse = com.welretix.model.response.customer.CustomerListResponse
typealias BankListResponse = com.welretix.model.response.BankListResponse
typealias BankTransactionResponse = com.welretix.model.response.BankTransactionResponse
typealias TransactionResponse = com.welretix.model.response.TransactionResponse
typealias PostpaidTransactionResponse = com.welretix.model.response.TransactionPostPaidResponse
typealias PrepaidTransactionResponse = com.welretix.model.response.TransactionPrePaidResponse
