package util

import java.time.format.DateTimeFormatter

/** Date form the transaction-history requests take, e.g. "20230101" (year, month, day). */
object PaymentSummaryComponent {
    @JvmStatic
    fun dateFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
}
