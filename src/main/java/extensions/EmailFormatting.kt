@file:JvmName("EmailFormatting")

package extensions

import android.content.Context

/**
 * The name part of an e-mail address, before the "@" (e.g. "budi@mail.com" gives "budi"); an
 * address without "@" is returned as it is, a missing one as "".
 */
fun Context.removeEmailDomain(email: String?): String = email.orEmpty().substringBefore("@")
