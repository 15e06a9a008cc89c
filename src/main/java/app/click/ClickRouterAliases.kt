package app.click

import app.response.MainResponse

/**
 * A copy of this result with data in place of its own (status and message kept), as a data
 * class's copy(data = ...) gives; a null list becomes null data.
 */
fun MainResponse.copy(data: List<*>?): MainResponse =
    MainResponse.withData(this, data?.let { ArrayList(it) })
