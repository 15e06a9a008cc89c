package com.welretix.model.response

/** The balance of the selsarix screens is the balance check's answer. */
typealias ProfileSelsarixResponse = BalanceResponse

/** A product of the selsarix screens is a catalogue product. */
typealias ProductSelsarixResponse = ProductsResponse
