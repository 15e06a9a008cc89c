package com.welretix.ui.products.datapackage

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat.checkSelfPermission for this context: PERMISSION_GRANTED or PERMISSION_DENIED. */
internal fun Context.checkSelfPermissionCompat(permission: String): Int =
    ContextCompat.checkSelfPermission(this, permission)
