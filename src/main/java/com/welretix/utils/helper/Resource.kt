package com.welretix.utils.helper

/* Result and model names these files use without an import: the app's own types under those names. */

typealias Resource<T> = app.response.MainResponse
