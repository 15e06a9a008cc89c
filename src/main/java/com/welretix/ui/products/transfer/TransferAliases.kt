package com.welretix.ui.products.transfer

/** java.lang.String.concat, which Kotlin's String does not expose: this string followed by str. */
internal fun String.concat(str: String): String = this + str
