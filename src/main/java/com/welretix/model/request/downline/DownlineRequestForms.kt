package com.welretix.model.request.downline

/** The named form: the user (uuid), the downline's phone (dest), the markup and the product ("all"). */
fun SetAllMarkupRequest(
    phoneNumber: CharSequence,
    phoneNumberDownline: CharSequence,
    markup: CharSequence,
    type: CharSequence,
): SetAllMarkupRequest =
    SetAllMarkupRequest(phoneNumber.toString(), phoneNumberDownline.toString(), markup.toString(), type.toString())

/** The named form: user uuid, date range, the downline's phone and full name. */
fun SubDownlineListRequest(
    uuid: CharSequence?,
    startDate: CharSequence?,
    endDate: CharSequence?,
    sellerMobileNumber: CharSequence?,
    superiorName: CharSequence?,
): SubDownlineListRequest =
    SubDownlineListRequest(
        uuid?.toString(), startDate?.toString(), endDate?.toString(),
        sellerMobileNumber?.toString(), superiorName?.toString(),
    )

/** The named transfer form: sender (uuid), transaction PIN, target (dest), amount (value), method. */
fun DownlineTopUpRequest(
    senderId: CharSequence,
    pinTransaction: CharSequence,
    userIdTarget: CharSequence,
    amount: CharSequence,
    paymentMethod: CharSequence,
): DownlineTopUpRequest =
    DownlineTopUpRequest(
        senderId.toString(), pinTransaction.toString(), userIdTarget.toString(),
        amount.toString(), paymentMethod.toString(),
    )

/**
 * The named list form: the agent (uuid), the date range, then the three filters in the order
 * the fields stand (flag, limit, search), as the positional callers pass them.
 */
fun DownlineListRequest(
    agentId: CharSequence?,
    datefrom: CharSequence?,
    dateto: CharSequence?,
    firstName: CharSequence?,
    lastName: CharSequence?,
    agentCode: CharSequence?,
): DownlineListRequest =
    DownlineListRequest(
        agentId?.toString(), datefrom?.toString(), dateto?.toString(),
        firstName?.toString(), lastName?.toString(), agentCode?.toString(),
    )

/**
 * The named transfer form of the downline transfer screen: the agent (uuid), the amount (value),
 * the method and the destination agent (dest). It carries no PIN, so pin is sent empty; the
 * dates, note, type and platform have no field in the request and are not sent.
 */
fun DownlineTopUpRequest(
    agentId: CharSequence,
    dateFrom: CharSequence?,
    dateTo: CharSequence?,
    paymentDate: CharSequence?,
    paymentAmount: Int,
    paymentNote: CharSequence?,
    paymentType: CharSequence?,
    paymentMethod: CharSequence,
    destinationAgentCode: CharSequence,
    platformId: Any?,
): DownlineTopUpRequest =
    DownlineTopUpRequest(
        agentId.toString(), "", destinationAgentCode.toString(),
        paymentAmount.toString(), paymentMethod.toString(),
    )
