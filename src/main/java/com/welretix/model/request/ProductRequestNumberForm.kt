package com.welretix.model.request

/**
 * The form the quota-check provider screen writes: the user (uid), the group (product, e.g.
 * "#CEKKUOTA"), the provider (type) and the number to check; like the other forms they fill
 * uuid, category, kode_provider and opr_name in that order.
 */
fun ProductRequest(
    uid: String?,
    product: String?,
    type: String?,
    number: String?,
): ProductRequest =
    ProductRequest(uuid = uid, category = product, kode_provider = type, operatorName = number)
