/*
 * A singleton one-argument function that configures a ProgressParams passed as Any; any other
 * argument type fails the cast with ClassCastException.
 */
package com.welretix.utils

import android.graphics.Color
import kotlin.jvm.internal.Lambda
import com.github.razir.progressbutton.ProgressParams

// Progress options: loading label with a white indicator


internal object ProgressButtonShowLoading1
    : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(options: Any?): Any {
        options as ProgressParams
        options.buttonText = "Loading..."
        options.progressColor = Color.WHITE
        return Unit
    }
}
