package com.welretix.model.request

/** The named form: the user (uuid), the order id (sent empty by callers) and the transaction id. */
fun OrderCheckOnlineStoreRequest(
    username: CharSequence,
    action: CharSequence,
    trxId: CharSequence,
): OrderCheckOnlineStoreRequest =
    OrderCheckOnlineStoreRequest(username.toString(), action.toString(), trxId.toString())
