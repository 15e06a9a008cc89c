/*
 * Carries a Gson-parsed reply made of a transaction id, a code rc and a message text, all
 * nullable.
 */
package com.welretix.model.response.creditnote

import com.google.gson.annotations.SerializedName

data class PiutangMessageResponse(

	@field:SerializedName("trx_id")
	val trxId: String?,

	@field:SerializedName("rc")
	val rc: String?,

	@field:SerializedName("msg")
	val msg: String?
)
