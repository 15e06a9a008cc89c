package com.welretix.utils

/* Result and model names these files use without an import: the app's own types under those names. */

typealias State<T> = app.response.MainResponse
