package com.welretix.model.request

/**
 * The named-argument forms screens use to build a [ProductRequest] (each screen names the
 * fields its own way). Values that name a fixed field (uuid, provider, operator, page, keyword,
 * the phone prefix) go there; the others take, in the order screens write them, the first of
 * uuid, category, kode_provider and opr_name still free (user id, then the transaction group
 * such as "#PEMBAYARAN", then the provider code, then the customer/extra value). Fields no
 * argument fills keep ProductRequest's defaults, the three required ones as "". A
 * category goes to category while that is still free.
 */
fun ProductRequest(
    uuid: String? = null,
    category: String? = null,
    kode_provider: String? = null,
    operatorName: String? = null,
    is_faktur: String? = null,
    is_active: String? = null,
    is_bulk: String? = null,
    is_non_markup: String? = null,
    keyword: String? = null,
    pageSize: String? = null,
    pageNum: String? = null,
    prefix: String? = null,
    terminalUuid: String? = null,
    id: String? = null,
    userId: String? = null,
    trxId: String? = null,
    session: String? = null,
    uid: String? = null,
    phone: String? = null,
    grouping: String? = null,
    service: String? = null,
    flgType: String? = null,
    trxType: String? = null,
    product: String? = null,
    phoneOrMeterNumber: String? = null,
    message: String? = null,
    productCode: String? = null,
    addData: String? = null,
    code: String? = null,
    type: String? = null,
    isPln: String? = null,
    oprCode: String? = null,
    customerId: String? = null,
    custId: String? = null,
    accountId: String? = null,
    denom: String? = null,
    pin: String? = null,
    token: String? = null,
    categories: String? = null,
    codeProduct: String? = null,
    provider: String? = null,
    providerCode: String? = null,
    operator: String? = null,
    oprName: String? = null,
    page: String? = null,
    recipientNumber: String? = null,
): ProductRequest {
    // uuid, category, kode_provider, opr_name
    val slots = arrayOfNulls<String>(4)
    slots[0] = uuid ?: terminalUuid
    slots[2] = kode_provider ?: provider ?: providerCode
    slots[3] = operatorName ?: operator ?: oprName
    val fillers = listOf(
        id, userId, trxId, session, uid, phone,
        grouping, service, flgType, trxType, product, phoneOrMeterNumber, category, message,
        productCode, addData, code, type, isPln, oprCode,
        customerId, custId, accountId, denom, pin, token, categories, codeProduct,
    )
    val categoryAt = 12 // where category stands in fillers: before message, which a bill tab sends after it
    for ((index, value) in fillers.withIndex()) {
        if (value == null) continue
        // a category keeps its own field while that is free
        val free = if (index == categoryAt && slots[1] == null) 1 else slots.indexOfFirst { it == null }
        if (free < 0) break
        slots[free] = value
    }
    var request = ProductRequest(slots[0] ?: "", slots[1] ?: "", slots[2] ?: "")
    slots[3]?.let { request = request.copy(operatorName = it) }
    is_faktur?.let { request = request.copy(is_faktur = it) }
    is_active?.let { request = request.copy(is_active = it) }
    is_bulk?.let { request = request.copy(is_bulk = it) }
    is_non_markup?.let { request = request.copy(is_non_markup = it) }
    keyword?.let { request = request.copy(keyword = it) }
    pageSize?.let { request = request.copy(pageSize = it) }
    (pageNum ?: page)?.let { request = request.copy(pageNum = it) }
    (prefix ?: recipientNumber)?.let { request = request.copy(prefix = it) }
    return request
}

/**
 * The form the open-nominal screen writes: the user (sign, uuid), the group (filter, category),
 * the provider code, and a fourth value (paymentMethod), the "0" flag of is_faktur: as opr_name it
 * would ask for the products of an operator named "0".
 */
fun ProductRequest(
    sign: CharSequence?,
    filter: CharSequence?,
    kode_provider: CharSequence?,
    paymentMethod: CharSequence?,
): ProductRequest =
    ProductRequest(
        uuid = sign?.toString(), category = filter?.toString(),
        kode_provider = kode_provider?.toString(), is_faktur = paymentMethod?.toString(),
    )
