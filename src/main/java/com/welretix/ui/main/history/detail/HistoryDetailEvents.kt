package com.welretix.ui.main.history.detail

import app.response.MainResponse
import com.welretix.model.response.OrderTrackOnlineStoreResponse
import com.welretix.model.response.PrintOutResponse
import com.welretix.model.response.print.GetSellingPriceResponse

/**
 * The state HistoryDetailViewModel passes on for one request: the repository's MainResponse
 * (status, data, message) as its flow emits it. T names the body the request answers with; the
 * data of a success is that body.
 */
typealias HistoryDetailEvents<T> = MainResponse

/** product/get_selling_price's body. */
typealias SellingPriceResponse = GetSellingPriceResponse

/** The online-store "order received" answer: a message, wrapped in a SingleUseValue. */
typealias OnlineStoreOrderResponse = com.welretix.model.response.ErrorMessageResponse

/** The online-store order tracking body. */
typealias TrackingOnlineStoreResponse = OrderTrackOnlineStoreResponse

/** trx/print_receipt_edit_v2's body, wrapped in a SingleUseValue. */
typealias PrintReceiptEditResponse = PrintOutResponse

/** The online-store order check body. */
typealias OrderCheckOnlineStoreResponse = com.welretix.model.response.OrderCheckOnlineStoreResponse
