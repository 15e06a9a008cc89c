package com.welretix.model.request.profit

/** The named form: the user id is the uuid. */
fun ProfitSummaryRequest(
    userId: CharSequence?,
    dateStart: CharSequence?,
    dateEnd: CharSequence?,
): ProfitSummaryRequest =
    ProfitSummaryRequest(userId?.toString(), dateStart?.toString(), dateEnd?.toString())

/**
 * The named forms: the user id is the uuid; the fourth value (facility / includeOffiline, "1")
 * is the row start and the fifth (category / clientFilter, "") the summary flag, in the
 * order the fields stand.
 */
fun ProfitByProductRequest(
    userId: CharSequence?,
    dateStart: CharSequence?,
    dateEnd: CharSequence?,
    facility: CharSequence? = null,
    category: CharSequence? = null,
    includeOffiline: CharSequence? = null,
    clientFilter: CharSequence? = null,
): ProfitByProductRequest =
    ProfitByProductRequest(
        userId?.toString(), dateStart?.toString(), dateEnd?.toString(),
        (facility ?: includeOffiline)?.toString(), (category ?: clientFilter)?.toString(),
    )
