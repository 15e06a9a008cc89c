package app.history.adapter

import app.response.FailureValue
import app.response.ResponseValue
import app.response.SuccessValue

/**
 * A result under the name these screens use; it is app.response.MainResponse (see
 * app.response.AnyResult), and the nested kinds are the loading, success and error results.
 */
interface Resource<in T> : ResponseValue {

}

/**
 * The date range the history screens post (from and to as yyyyMMdd, title as shown): a successful
 * result whose message is the title.
 */
class DateRange(val from_date: String?, val to_date: String?, title: String?) :
    app.response.MainResponse(com.welretix.utils.Status.SUCCESS, null, title)

fun Resource(fromDate: String?, toDate: String?, title: String?): Resource<Any> =
    DateRange(fromDate, toDate, title)
